package unnamed

import android.content.Intent

/** The sessions bean the browser window injects (DefaultLogger, as AppModules binds it): [createIntent] opens the sessions screen for a result. */
interface SessionManager {
    fun createIntent(): Intent
}
