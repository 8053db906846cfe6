// DelayedToast's name (closure extension), imported by DelayedToast.kt only.
package unnamed.toastjoins

import unnamed.BlobDownloadDialog

/** The blob dialog's end after the "no app" toast: the dialog is dismissed. */
fun BlobDownloadDialog.finishDialog() = dismiss()
