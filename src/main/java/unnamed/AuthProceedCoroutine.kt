/*
 * Answers an HTTP auth request by looking up saved credentials for the URL and realm on the IO
 * dispatcher. It proceeds with the handler when a username and password pair is found; otherwise
 * it shows the dialog.
 */
package unnamed

import android.view.WindowManager
import android.webkit.HttpAuthHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class AuthProceedCoroutine(
    private val client: AuthWebClient,
    private val url: String,
    private val realm: String,
    private val authHandler: HttpAuthHandler,
    private val dialog: tc
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val store = client.credentialStore as WebViewDataCleaner
        val credentials = withContext(Dispatchers.IO, BrowserTaskLambda2(store, url, realm, null, 7)) as Array<String>?
        if (credentials != null && credentials.size == 2) {
            authHandler.proceed(credentials[0], credentials[1])
        } else {
            try {
                dialog.show()
            } catch (e: WindowManager.BadTokenException) {
                Timber.d(e)
            }
        }
    }
}
