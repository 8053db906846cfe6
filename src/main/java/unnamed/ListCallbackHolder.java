// Named only by DispatchCallback2 kind 10 that no file creates; members from those calls.
package unnamed;

import kotlin.jvm.functions.Function1;

/** The CallbackHolder kind 10 holds: the callback that receives the list's new values. */
public final class ListCallbackHolder implements CallbackHolder {
    public final Function1 callback;

    public ListCallbackHolder(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getCallback() {
        return callback;
    }
}
