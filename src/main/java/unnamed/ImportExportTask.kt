/*
 * Runs one settings or bookmark file operation on a content Uri, reports its outcome as a toast,
 * then dismisses the snackbar passed in. run() picks the operation from variant and calls either
 * the fragment's settings file manager or its bookmark delegate. It hands the returned status to
 * showExportResult or showImportResult, which map each status value to a string resource. The
 * restore path handles its own status so that a success can also restart the app.
 */
package unnamed

import jp.prideto.berrybrowser.R
import android.net.Uri
import unnamed.FetchStatus as ExportStatus
import unnamed.ParseStatus as ImportResult
import jp.prideto.berrybrowser.settings_impl.ui.fragment.ImportExportFragment

internal class ImportExportTask(
    private val variant: Int,
    private val fragment: ImportExportFragment,
    private val uri: Uri,
    private val callback: FabSnackbar
) {
    suspend fun run() {
        // Variants 0 to 3 each pick a fixed operation; any other value, negative ones included,
        // falls to the settings restore branch.
        when (variant) {
            0 -> {
                showExportResult(
                    fragment.getSettingsFileManager().exportSettings(uri)
                )
                callback.dismiss()
            }

            1 -> {
                showImportResult(fragment.getBookmarkDelegate().exportBookmarks(uri))
                callback.dismiss()
            }

            2 -> {
                // The range argument is null here, so in this code this variant differs from
                // variant 1 only in which delegate method runs.
                showImportResult(
                    fragment.getBookmarkDelegate().exportBookmarksWithRange(uri, null))
                callback.dismiss()
            }

            3 -> {
                showImportResult(
                    fragment.getBookmarkDelegate().importBookmarks(uri))
                callback.dismiss()
            }

            else -> {
                val status = fragment.getSettingsFileManager().restoreSettings(uri)
                when (status) {
                    ExportStatus.SUCCEEDED -> {
                        // Toasts need a Context, so a detached fragment shows no message, but the
                        // restart handling below still runs.
                        fragment.context?.let {
                            ToastMessage.makeToastFromRes(
                                it,
                                R.string.settings_io_status_exported
                            ).show()
                        }
                        // restart the app, or flag a pending restart when no activity is attached
                        val activity = fragment.activity
                        // Reading fragment.activity once into a local keeps the null check and the
                        // restart call on the same value.
                        if (activity != null) {
                            fragment.getAppController().restart(activity)
                        } else {
                            RestartState.pending = true
                        }
                    }

                    // Failures show a toast but never restart; the snackbar is still dismissed
                    // after this when.
                    ExportStatus.IO_ERROR -> fragment.context?.let {
                        ToastMessage.makeToastFromRes(
                            it,
                            R.string.settings_io_status_export_cancelled
                        ).show()
                    }

                    ExportStatus.CONTENT_ERROR -> fragment.context?.let {
                        ToastMessage.makeToastFromRes(
                            it,
                            R.string.settings_io_status_import_failed
                        ).show()
                    }
                }
                callback.dismiss()
            }

        }
    }

    private fun showExportResult(status: ExportStatus) {
        // Each branch is skipped silently when the fragment has no context.
        val context = fragment.context
        when (status) {
            ExportStatus.SUCCEEDED -> context?.let {
                ToastMessage.makeToastFromRes(
                    it,
                    R.string.settings_io_status_exported
                ).show()
            }
            ExportStatus.IO_ERROR -> context?.let {
                ToastMessage.makeToastFromRes(
                    it,
                    R.string.settings_io_status_export_cancelled
                ).show()
            }
            ExportStatus.CONTENT_ERROR -> context?.let {
                ToastMessage.makeToastFromRes(
                    it,
                    R.string.settings_io_status_import_failed
                ).show()
            }
        }
    }

    private fun showImportResult(status: ImportResult) {
        // ViewUtils.makeToast may return null, so show() runs only when a toast was built from the
        // fragment.
        when (status) {
            ImportResult.SUCCEEDED -> ViewUtils.makeToast(fragment, R.string.settings_io_status_exported)?.show()
            ImportResult.FAILED -> ViewUtils.makeToast(fragment, R.string.settings_io_status_export_cancelled)?.show()
            ImportResult.INVALID_DATA -> ViewUtils.makeToast(
                fragment,
                R.string.settings_io_status_import_failed
            )?.show()
        }
    }
}
