// ResumableBlock kind 9's record store (WebViewDataCleaner.store): the HTTP-auth record update that
// BrowserCredentialTask's default kind runs, in the (host, realm, username, password, continuation) form kind 9 calls.
package unnamed;

import android.webkit.WebViewDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CleanerStoreImpl {
    public final WebViewDataCleaner cleaner;

    public CleanerStoreImpl(WebViewDataCleaner cleaner) {
        this.cleaner = cleaner;
    }

    /** Saves the credentials for host and realm in the cleaner's WebViewDatabase (none while it gives none); never suspends. */
    public Object clear(String host, String realm, String username, String password, Continuation<?> completion) {
        WebViewDatabase database = cleaner.getDatabase();
        if (database != null) {
            database.setHttpAuthUsernamePassword(host, realm, username, password);
        }
        return Unit.INSTANCE;
    }
}
