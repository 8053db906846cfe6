/*
 * Clears one kind of stored browser data chosen by index (0 history, 1 search entries, 2
 * downloads, any other value the web storage), running the deletion on the IO dispatcher, then
 * sets the flag true.
 */
package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BrowserActivity.initTask(changed: BooleanFlag, index: Int) {
    when (index) {
        0 -> {
            val historyDao = this.getDatabase().historyDao()
            withContext(Dispatchers.IO) {
                historyDao.deleteAll()
            }
        }
        1 -> {
            val searchDao = this.getDatabase().searchDao()
            withContext(Dispatchers.IO) {
                searchDao.deleteAll()
            }
        }
        2 -> {
            val downloadDao = this.getDatabase().downloadDao()
            withContext(Dispatchers.IO) {
                downloadDao.deleteAll()
            }
        }
        else -> {
            // When webStorage is null nothing is cleared, yet the flag below is still set.
            this.webStorage?.let {
                withContext(Dispatchers.IO) {
                    it.clear()
                }
            }
        }
    }
    changed.value = true
}
