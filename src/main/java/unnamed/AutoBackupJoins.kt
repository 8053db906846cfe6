// Named only by CoroutineTask4 kind 3 (the backup worker's run into its "destination" input) that no file creates;
// members from those calls.
package unnamed

import android.net.Uri
import java.io.FileNotFoundException
import java.io.IOException
import jp.prideto.berrybrowser.settings.util.BackupManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The backup manager under kind 3's name: BackupManager (the Koin bean). */
typealias BackupManagerImpl = BackupManager

/** The auto-backup status under kind 3's name (AutoBackupManagerImpl.state). */
typealias BackupStatusImpl = BackupStatus

/** How one backup run ended; the worker maps it by ordinal to success, retry and failure. */
enum class BackupResult { SUCCEEDED, RETRY, FAILED }

/**
 * The backup on the IO dispatcher: the archive written into [uri] (BackupManager.backupTo). GUESS (no file shows the
 * mapping): a destination that cannot be opened any more (gone, or its permission revoked) fails the run, any other
 * I/O error asks for a retry.
 */
class BackupBlock(
    private val manager: BackupManager,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? =
        try {
            manager.backupTo(uri)
            BackupResult.SUCCEEDED
        } catch (e: FileNotFoundException) {
            BackupResult.FAILED
        } catch (e: SecurityException) {
            BackupResult.FAILED
        } catch (e: IOException) {
            BackupResult.RETRY
        }
}
