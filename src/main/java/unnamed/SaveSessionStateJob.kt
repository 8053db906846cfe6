/*
 * Under the tab's mutex, fills a Bundle from the web contents on the main dispatcher, writes it
 * through the state DAO on IO, and reports the write time and whether the DAO handled it.
 */
package unnamed

import android.os.Bundle
import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class SaveSessionStateJob(private val session: BrowserTab, private val reporter: TabStorage) {

    suspend fun run() {
        val start = TimeSource.Monotonic.markNow()

        session.createdTime = start

        session.mutex.withLock {
            val bundle = Bundle()

            withContext(Dispatchers.Main) {
                session.webContents?.saveState(bundle)
            }

            val saveStart = TimeSource.Monotonic.markNow()
            val handled = withContext(Dispatchers.IO) {
                reporter.stateDao.write(session.tabData.id, bundle)
            }

            // Measured from saveStart, so this covers only the DAO write, not saveState on the
            // main thread.
            val elapsed = saveStart.elapsedNow()

            reporter.logElapsed(session.tabData.id, elapsed, if (handled) "state saved" else "save skipped")
        }
    }
}
