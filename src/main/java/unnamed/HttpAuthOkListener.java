package unnamed;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;
import android.webkit.WebViewDatabase;

/**
 * The HTTP auth dialog's OK button: the entered user name and password answer the page, and are kept
 * for the host and realm in the WebView's store, where HttpAuthCoroutine finds them next time.
 */
public final class HttpAuthOkListener implements DialogInterface.OnClickListener {
    public final HttpAuthBinding binding;
    public final HttpAuthHandler handler;
    public final TabEntry navigator;
    public final String host;
    public final String realm;

    public HttpAuthOkListener(HttpAuthBinding binding, HttpAuthHandler handler, TabEntry navigator, String host, String realm) {
        this.binding = binding;
        this.handler = handler;
        this.navigator = navigator;
        this.host = host;
        this.realm = realm;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String username = String.valueOf(this.binding.firstInput.getText());
        String password = String.valueOf(this.binding.secondInput.getText());
        WebViewDatabase.getInstance(this.navigator.tab.webView.getContext()).setHttpAuthUsernamePassword(this.host, this.realm, username, password);
        this.handler.proceed(username, password);
    }
}
