/*
 * One listener class covers both cancel cases: each constructor fixes kind and stores the matching
 * objects in payload and secondary, and onCancel casts them back according to kind.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.widget.CheckBox;

/**
 * An {@link DialogInterface.OnCancelListener} that cancels the pending SSL error
 * or JavaScript prompt when its dialog is cancelled.
 */
public final class DialogCancelListener
        implements DialogInterface.OnCancelListener {

    // 0: SSL error, 1: JavaScript prompt
    public final int kind;
    public final TabEntry host;
    public final Object payload;
    public final Object secondary;

    public DialogCancelListener(final TabEntry host, final SslError error, final SslErrorHandler handler) {
        this.kind = 0;
        this.host = host;
        this.payload = error;
        this.secondary = handler;
    }

    public DialogCancelListener(
            final JsPromptResult result,
            final ComponentHolder2 compWrapper,
            final TabEntry host
    ) {
        this.kind = 1;
        this.payload = result;
        this.secondary = compWrapper;
        this.host = host;
    }

    @SuppressWarnings("SwitchStatementWithTooFewBranches")
    @Override
    public void onCancel(final DialogInterface dialog) {
        // The casts below rely on kind matching the constructor used; any kind other than 0 takes
        // the prompt branch.
        switch (this.kind) {
            case 0 -> {
                final SslError error = (SslError) payload;
                final SslErrorHandler handler = (SslErrorHandler) secondary;
                final BrowserTab tab = host.tab;
                // The failing URL is stored on the tab before the handler is cancelled.
                tab.errorUrl = error.getUrl();
                handler.cancel();
            }
            default -> {
                // The prompt is cancelled in every case; the checkbox held in compWrapper.second
                // can only set host.selected to true, never back to false.
                final JsResult result = (JsPromptResult) payload;
                final ComponentHolder2 compWrapper = (ComponentHolder2) secondary;
                result.cancel();
                if (((CheckBox) compWrapper.second).isChecked()) {
                    host.selected = true;
                }
            }
        }
    }
}
