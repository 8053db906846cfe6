package unnamed;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import java.util.Collection;

/**
 * The SSL error dialog's buttons, by kind: 5 continues and remembers the host as allowed, 8 leaves and
 * remembers it as blocked, 6 leaves. Leaving keeps the failing URL on the tab (blockedSslUrl) before the load
 * is cancelled. A host is stored without one trailing dot; a null host records nothing.
 */
public final class SslErrorListener implements DialogInterface.OnClickListener {
    public final TabEntry navigator;
    public final String host;
    public final SslError error;
    public final SslErrorHandler handler;
    public final int kind;

    public SslErrorListener(TabEntry navigator, String host, SslError error, SslErrorHandler handler, int kind) {
        this.navigator = navigator;
        this.host = host;
        this.error = error;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ExceptionRules rules = (ExceptionRules) this.navigator.tabState.task;
        if (this.kind != 6 && this.host != null) {
            String save = this.host;
            if (save.length() != 0 && StringExtensions.lastChar(save) == '.') {
                save = StringExtensions.take(save.length() - 1, save);
            }
            Collection<String> hosts = this.kind == 5 ? rules.allowed : rules.blocked;
            hosts.add(save);
        }
        if (this.kind == 5) {
            this.handler.proceed();
            return;
        }
        this.navigator.tab.blockedSslUrl = this.error.getUrl();
        this.handler.cancel();
    }
}
