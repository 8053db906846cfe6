package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import jp.prideto.berrybrowser.download.service.DownloadService

/**
 * The browser window's download launcher. It registers the folder picker when the window is
 * created (before it starts, as the result API asks). [launch] asks for the download folder and
 * saves it, then downloads [DownloadRequest] there (a null request only picks the folder);
 * [start] downloads into the saved folder, asking for one when none is saved yet. The window
 * creates one more with kind 1 that it never launches.
 */
class ActionLauncher(val activity: ComponentActivity, val kind: Int = -1) {
    private var pending: DownloadRequest? = null
    private val folderPicker = activity.registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        val request = pending
        pending = null
        if (uri != null) {
            activity.contentResolver.takePersistableUriPermission(
                uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            AppContainer.instance.appPreferences2.setDownloadFolder(uri.toString())
            if (request != null) download(uri, request)
        }
    }

    fun launch(request: DownloadRequest?) {
        pending = request
        folderPicker.launch(null)
    }

    fun start(request: DownloadRequest) {
        val folder = AppContainer.instance.appPreferences2.getDownloadFolder()
        if (folder.isEmpty()) launch(request) else download(Uri.parse(folder), request)
    }

    private fun download(folder: Uri, request: DownloadRequest) {
        activity.startService(DownloadService.createStartIntent(activity, folder, request))
    }
}
