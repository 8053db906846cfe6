package unnamed

import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException

/**
 * The editor's "save as" result: the edited file is copied to the document that was picked (none
 * when the picker was cancelled). The kind is the case number of the callers' merged callback.
 */
class FilePickCallback(private val activity: FileEditorActivity, private val kind: Byte) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        val uri = result ?: return
        activity.lifecycleScope.launch {
            val saved = withContext(Dispatchers.IO) {
                try {
                    activity.contentResolver.openOutputStream(uri)?.use { out -> activity.editedFile.inputStream().use { it.copyTo(out) } } != null
                } catch (e: IOException) {
                    Timber.w(e)
                    false
                }
            }
            Toast.makeText(activity, if (saved) R.string.save_complete else R.string.save_failed, Toast.LENGTH_SHORT).show()
        }
    }
}
