/*
 * A preference row whose stable id comes from a settable field and whose bound row has its divider
 * disabled.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public final class StableIdPreference extends Preference {
    /**
     * Returned as the item id; it is 0 until set.
     */
    public long itemId;

    public StableIdPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void o(PreferenceRowHolder holder) {
        super.o(holder);
        // Applied after the superclass bind has run.
        holder.dividerAllowed = false;
    }

    @Override
    public final long e() {
        return this.itemId;
    }
}
