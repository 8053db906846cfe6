package unnamed

import androidx.appcompat.app.AlertDialog

import android.view.WindowManager
import android.webkit.HttpAuthHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class HttpAuthCoroutine(
    private val owner: TabEntry,
    private val host: String,
    private val realm: String,
    private val handler: HttpAuthHandler,
    private val dialog: AlertDialog
) {
    suspend fun run() {
        val ownerRef = owner.authStore
        
        // The stored credentials are read on the IO dispatcher.
        val credentials = withContext(Dispatchers.IO) {
            ownerRef.getHttpAuthUsernamePassword(host, realm)
        }
        
        // Only an exactly two-element result is used, as username then password. Anything else
        // falls back to the dialog.
        if (credentials != null && credentials.size == 2) {
            handler.proceed(credentials[0], credentials[1])
        } else {
            try {
                dialog.show()
            } catch (e: WindowManager.BadTokenException) {
                Timber.i(e)
            }
        }
    }
}
