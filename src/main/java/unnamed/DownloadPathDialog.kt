/*
 * Builds a dialog for editing the system downloader location. onCreateDialog inflates the layout
 * and wraps the root, edit text and input layout in one binding. It prefixes the field with the
 * Downloads directory path relative to external storage, aligns that prefix's baseline with the
 * input text, and fills in the stored location. The same binding is then shared with a text
 * watcher and the OK button listener.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import unnamed.ViewUtils.getKoinScope

// 系统下载目录设置对话框
class DownloadPathDialog : BaseDialogFragment() {
    val viewModel: PropertyDelegate

    init {
        val scope = getKoinScope(this)
        // The fetched instance is not kept; the cast throws if the scope returns something that is
        // not a Callback2.
        scope.get(Callback2::class, null, null) as Callback2
        viewModel = PropertyDelegate(this, DownloadViewModel::class, 0)
    }

    companion object {
        // listener 委托属性的反射引用
        @JvmField
        val delegates: Array<ListenerPropertyRef> = arrayOf(
            ListenerPropertyRef(
                DownloadPathDialog::class.java,
                "listener",
                "getListener()Lcom/example/browser/settings_impl/ui/dialog/SystemDownloadDialog\$Listener;",
                0
            )
        )
    }

    // 构建下载路径输入对话框，前缀显示下载目录相对外部存储的路径
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(2131493297, null as ViewGroup?, false)
        // Holds the ID looked up last, so the exception at the end names whichever required view
        // was absent.
        var missingId = 2131296670
        val editText = view.findViewById<View?>(2131296670) as TextInputEditText?
        if (editText != null) {
            missingId = 2131297338
            val inputLayout = view.findViewById<View?>(2131297338) as TextInputLayout?
            if (inputLayout != null) {
                val root = view as ConstraintLayout
                val inputBinding = EditTextBinding(root, editText, inputLayout, 2)
                val externalStorageDirectory = Environment.getExternalStorageDirectory()
                // Example: with external storage at /storage/emulated/0 and Downloads at
                // /storage/emulated/0/Download, the prefix becomes /Download/.
                inputLayout.setPrefixText(
                    "/${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).relativeTo(externalStorageDirectory).path}/")
                // 使前缀文本与输入文本的基线对齐；尚未完成布局时改为监听布局变化
                if (!editText.isLaidOut() || editText.isLayoutRequested()) {
                    // Baselines are not valid before layout, so the alignment is deferred to the
                    // listener.
                    editText.addOnLayoutChangeListener(PrefixAlignListener(inputBinding, 0))
                } else {
                    val prefixTextView = inputLayout.getPrefixTextView()
                    if (!prefixTextView.isLaidOut() || prefixTextView.isLayoutRequested()) {
                        prefixTextView.addOnLayoutChangeListener(PrefixAlignListener(inputBinding, 1))
                    } else {
                        val params = prefixTextView.getLayoutParams() as ViewGroup.MarginLayoutParams
                        // Baselines are measured from each view's top, so an edit text baseline of
                        // 40 and a prefix baseline of 28 give a 12 px top margin that drops the
                        // prefix onto the text's baseline.
                        params.topMargin = editText.baseline - prefixTextView.baseline
                        prefixTextView.layoutParams = params
                    }
                }
                // The text is set before the watcher is added, so filling in the stored value does
                // not reach the watcher.
                editText.setText(AppContainer.INSTANCE.downloadPreferences.getSystemDownloaderLocation())
                editText.addTextChangedListener(BindingTextWatcher(inputBinding, this, 8))
                val context = requireContext()
                val builder = MaterialAlertDialogBuilder(context, 0)
                builder.setView(root)
                builder.setTitle(2131887108)
                builder.setPositiveButton(android.R.string.ok,
                    BindingClickListener(inputBinding, this, 21))
                builder.setNegativeButton(android.R.string.cancel, null)
                return builder.create()
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }
}
