// Named only by ClickHandler kind 23 that no file creates; members from those calls.
package unnamed;

import android.webkit.JsResult;

/** A pending confirm(): any value confirms it, null cancels it. */
public final class ConfirmRequestHandle implements RequestHandle {
    public final JsResult result;

    public ConfirmRequestHandle(JsResult result) {
        this.result = result;
    }

    @Override
    public final void respond(Object value) {
        if (value == null) {
            result.cancel();
        } else {
            result.confirm();
        }
    }
}
