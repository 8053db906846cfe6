/*
 * Runs one settings or bookmark transfer chosen by the action code, reports the outcome and then
 * dismisses the snackbar it was given. Each branch does its file work on Dispatchers.IO and hands
 * the result enum's ordinal to one of two toast helpers. The two import branches that succeed with
 * ordinal 0 then apply the new settings, or mark them pending when the fragment has no activity.
 */
package unnamed

import jp.prideto.berrybrowser.R
import android.net.Uri
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import jp.prideto.berrybrowser.settings_impl.ui.fragment.ImportExportFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImportExportJob(
    private val fragment: ImportExportFragment,
    private val uri: Uri,
    private val callback: Snackbar,
    private val action: Byte,
) {
    suspend fun run() {
        // Codes 0 to 5 pick a specific branch; any other value, negative ones included, falls
        // through to importing from the settings file manager.
        when (action.toInt()) {
            0 -> {
                val fileManager = fragment.settingsFileManager.value
                // Only the manager call moves to the IO dispatcher; the toast and settings steps
                // after it run back in the caller's context.
                val result = withContext(Dispatchers.IO) { fileManager.exportTo(uri) }
                showResult(result.ordinal)
            }
            1 -> {
                val bookmarkManager = fragment.bookmarkFileManager.value
                val result = withContext(Dispatchers.IO) { bookmarkManager.exportTo(uri) }
                showResultToast(result.ordinal)
            }
            2 -> {
                val configManager = fragment.configFileManager.value
                val result = withContext(Dispatchers.IO) { configManager.exportTo(uri) }
                showResult(result.ordinal)
            }
            3 -> {
                val bookmarkManager = fragment.bookmarkFileManager.value
                val result = withContext(Dispatchers.IO) { bookmarkManager.importFrom(uri, -1L) }
                showResultToast(result.ordinal)
            }
            4 -> {
                val configManager = fragment.configFileManager.value
                val result = withContext(Dispatchers.IO) { configManager.importFrom(uri) }
                showResult(result.ordinal)
                // Only a full success applies the imported settings; a partial error (ordinal 1)
                // shows its toast but changes nothing further.
                if (result.ordinal == 0) {
                    applySettings()
                }
            }
            5 -> {
                val bookmarkManager = fragment.bookmarkFileManager.value
                val result = withContext(Dispatchers.IO) { bookmarkManager.restoreFrom(uri) }
                showResultToast(result.ordinal)
            }
            else -> {
                val fileManager = fragment.settingsFileManager.value
                val result = withContext(Dispatchers.IO) { fileManager.importFrom(uri) }
                showResult(result.ordinal)
                if (result.ordinal == 0) {
                    applySettings()
                }
            }
        }

        // The snackbar is dismissed only after the branch has finished, so it stays visible for
        // the whole transfer.
        callback.dismiss()
    }

    /**
     * Maps ordinal 0, 1 or 2 to complete, partial-error or error text, and shows nothing when the
     * fragment has no context. Any other ordinal throws.
     */
    private fun showResult(ordinal: Int) {
        val context = fragment.context
        when (ordinal) {
            0 -> context?.also {
                Toast.makeText(it, R.string.settings_ui_import_complete, Toast.LENGTH_SHORT).show()
            }
            1 -> context?.also {
                Toast.makeText(it, R.string.settings_ui_import_complete_partial_error, Toast.LENGTH_SHORT).show()
            }
            2 -> context?.also {
                Toast.makeText(it, R.string.settings_ui_import_complete_error, Toast.LENGTH_SHORT).show()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Does the same mapping through the fragment's makeToast, whose nullable result skips the
     * toast when it returns null.
     */
    private fun showResultToast(ordinal: Int) {
        when (ordinal) {
            0 -> fragment.makeToast(R.string.settings_ui_import_complete)?.show()
            1 -> fragment.makeToast(R.string.settings_ui_import_complete_partial_error)?.show()
            2 -> fragment.makeToast(R.string.settings_ui_import_complete_error)?.show()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Applying needs a live activity; without one, the shared pending flag records that the
     * settings still have to be applied.
     */
    private fun applySettings() {
        val activity = fragment.activity
        if (activity != null) {
            fragment.settingsApplier.value.applyTo(activity)
        } else {
            // No activity to apply to yet; leave the change pending
            SettingsApplyState.pending = true
        }
    }
}
