// Named only by ClickHandler kind 22 that no file creates; members from those calls.
package unnamed;

import android.webkit.JsPromptResult;

/** A pending prompt(): a text answers it, null cancels it. */
public final class PromptRequestHandle implements RequestHandle {
    public final JsPromptResult result;

    public PromptRequestHandle(JsPromptResult result) {
        this.result = result;
    }

    @Override
    public final void respond(Object value) {
        if (value == null) {
            result.cancel();
        } else {
            result.confirm(value.toString());
        }
    }
}
