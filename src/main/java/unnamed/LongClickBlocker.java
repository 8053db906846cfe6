package unnamed;

import android.view.View;

/**
 * Consumes every long press, so a read-only text view offers no selection or paste.
 */
public final class LongClickBlocker implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
