// Named only by CoroutineStateJob.variantTwo, which no file calls: the download store's table is the app's
// downloads table, whose DAO the Koin DownloadsDatabase gives (as BrowserActivity's download environment gets it).
package unnamed

import jp.prideto.berrybrowser.download.db.DownloadsDatabase
import org.koin.java.KoinJavaComponent

val DownloadStore.dao: DownloadStatusCodec
    get() = KoinJavaComponent.get<DownloadsDatabase>(DownloadsDatabase::class.java).downloadDao
