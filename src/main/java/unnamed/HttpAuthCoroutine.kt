package unnamed

import android.app.Dialog
import android.view.WindowManager
import android.webkit.HttpAuthHandler
import android.webkit.WebViewDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/** Answers an HTTP auth request with the credentials kept for its host and realm, or shows the dialog when none are kept. */
class HttpAuthCoroutine(
    private val navigator: TabEntry,
    private val host: String,
    private val realm: String,
    private val handler: HttpAuthHandler,
    private val dialog: Dialog,
) {
    suspend fun run() {
        val context = navigator.tab.webView.context
        val credentials = withContext(Dispatchers.IO) {
            WebViewDatabase.getInstance(context).getHttpAuthUsernamePassword(host, realm)
        }
        if (credentials != null && credentials.size == 2 && credentials[0] != null && credentials[1] != null) {
            handler.proceed(credentials[0], credentials[1])
            return
        }
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            Timber.i(e)
        }
    }
}
