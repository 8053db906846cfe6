// Named only by DispatchCallback kind 19 that no file creates; members from those calls.
package unnamed;

import android.view.View;

/** Holds the view whose pending finish runnable kind 19 removes. */
public final class CoroutineContextType {
    public final View view;

    public CoroutineContextType(View view) {
        this.view = view;
    }
}
