package jp.prideto.berrybrowser.settings_impl.ui.fragment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Environment
import jp.prideto.berrybrowser.settings_impl.R
import unnamed.AppContainer
import unnamed.AppPreferences2

// The download screen's summary texts DownloadCollector and DownloadFlowCollector read (no file declares them).

/** The system downloader's folder as the download screen shows it: relative to external storage, with a leading slash. */
object Downloads {
    fun getFileSavePath(context: Context): String {
        val folder = AppContainer.instance.downloadPreferences.getSystemDownloaderLocation()
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .relativeTo(Environment.getExternalStorageDirectory())
        return "/" + (if (folder.isEmpty()) downloads else downloads.resolve(folder)).path
    }
}

/** The label of the app downloads are shared to (the stored plain-text SEND target), else this browser. */
object DownloadMediaWrapper {
    fun getShareTargetName(context: Context): CharSequence {
        val prefs = AppContainer.instance.appPreferences2
        val target = ComponentName.unflattenFromString(prefs.downloadShareTarget.getValue(prefs, AppPreferences2.PROPERTIES[36]) as String)
        val info = target?.let { context.packageManager.resolveActivity(Intent(Intent.ACTION_SEND).setType("text/plain").setComponent(it), 0) }
        return info?.loadLabel(context.packageManager) ?: context.getString(R.string.settings_downloads_share_target_browser)
    }
}
