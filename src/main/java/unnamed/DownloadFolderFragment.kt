/*
 * Builds the download-folder dialog. It inflates the layout, looks up the edit text and its input
 * layout, and shows the public Downloads directory, relative to external storage, as a fixed
 * prefix. It then fills the field from the stored preference and wires text-change and OK handlers
 * that both receive the binding and this fragment. If either view is absent, it throws with the
 * resource name of the lookup that failed.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.os.Environment
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import jp.prideto.berrybrowser.R
import unnamed.EditTextBinding as DialogDownloadFolderBinding

class DownloadFolderFragment : BaseDialogFragment() {
    /**
     * Resolved lazily: the first access asks the component's Koin scope for the fragment factory,
     * which binds the listener.
     */
    val listener: DownloadFolderPicker by (ComponentKoin.koinOf(this)
        .get(FragmentCreator::class, null, null) as FragmentFactory)
        .bindListener(this, DownloadFolderPicker::class)

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_download_folder, null, false)
        // Holds the ID being looked up, so the exception at the end names whichever view was
        // missing.
        var id = 2131296671
        val editText = SupportUtils.findChildViewById(view, 2131296671) as TextInputEditText?
        if (editText != null) {
            id = 2131296833
            val inputLayout = SupportUtils.findChildViewById(view, 2131296833) as TextInputLayout?
            if (inputLayout != null) {
                val root = view as ConstraintLayout
                val binding = DialogDownloadFolderBinding(root, editText, inputLayout, 2)
                val externalStorage = Environment.getExternalStorageDirectory()
                val externalDownloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // For example, storage at /storage/emulated/0 with Downloads at
                // /storage/emulated/0/Download yields the prefix "/Download/".
                val relativePath = externalDownloads.relativeTo(externalStorage)
                inputLayout.prefixText = "/${relativePath.path}/"
                // Aligns the prefix baseline with the edit text once both are laid out
                if (editText.isLaidOut && !editText.isLayoutRequested) {
                    val prefixTextView = inputLayout.prefixTextView
                    if (prefixTextView.isLaidOut && !prefixTextView.isLayoutRequested) {
                        val params = (prefixTextView.layoutParams
                            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")) as ViewGroup.MarginLayoutParams
                        // For example, an edit-text baseline of 40 and a prefix baseline of 28
                        // give a top margin of 12, which moves the prefix down onto the same
                        // baseline.
                        params.topMargin = editText.baseline - prefixTextView.baseline
                        prefixTextView.layoutParams = params
                    } else {
                        // The alignment is deferred to a layout-change listener on whichever view
                        // has not finished layout yet.
                        prefixTextView.addOnLayoutChangeListener(PrefixAlignmentListener(binding, 1))
                    }
                } else {
                    editText.addOnLayoutChangeListener(PrefixAlignmentListener(binding, 0))
                }
                editText.setText((AppPrefs.downloadFolder() as StringPreference).value())
                editText.addTextChangedListener(TextChangeHandler(8, binding, this))
                val context = requireContext()
                val builder = ElevatedDialogBuilder(context, 0)
                (builder.params as DialogParams).customView = root
                builder.setTitleFromResource(R.string.pref_title_download_folder)
                builder.setPositiveButtonFromResource(android.R.string.ok, ClickHandler5(16, binding, this))
                // Cancel has no listener, so it only dismisses the dialog.
                builder.setNegativeButtonFromResource(android.R.string.cancel, null)
                val dialog = builder.create()
                // The decor view is prepared only when the dialog already has a window.
                dialog.window?.decorView?.let { DialogUtils.prepareDecorView(it) }
                return dialog
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
