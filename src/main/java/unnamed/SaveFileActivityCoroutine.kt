package unnamed

import android.widget.Toast
import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun FileEditorActivity.saveFile(path: String) {
    // The write runs on the IO dispatcher; the toasts below run back on the caller's context.
    val saved = withContext(Dispatchers.IO) {
        FileWriteTask(this@saveFile, path).save()
    }
    if (saved) {
        Toast.makeText(this@saveFile, R.string.save_complete, Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(this@saveFile, R.string.save_failed, Toast.LENGTH_SHORT).show()
    }
    // Disabled whatever the outcome, even after a failed save.
    onBackPressedCallback.isEnabled = false
}

internal suspend inline fun FileEditorActivity.saveFileAndFinish(path: String) {
    val saved = withContext(Dispatchers.IO) {
        FileWriteTask(this@saveFileAndFinish, path).save()
    }
    if (saved) {
        Toast.makeText(this@saveFileAndFinish, R.string.save_complete, Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(this@saveFileAndFinish, R.string.save_failed, Toast.LENGTH_SHORT).show()
    }
    // Finishes even when saving failed.
    finish()
}
