/*
 * Long-click listener that never consumes the event; returning false leaves the long click
 * unhandled.
 */
package unnamed;

import android.view.View;

public final class NoopLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return false;
    }
}
