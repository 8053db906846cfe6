/*
 * Preference row that returns a caller-assigned stableId as its id and clears the holder's
 * dividerAllowed flag on every bind.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public final class ItemPreference extends Preference {
    /**
     * Stays 0 until a caller assigns it.
     */
    public long stableId;

    @Override
    public long getId() {
        return this.stableId;
    }

    @Override
    public void onBindViewHolder(PreferenceHolder holder) {
        super.onBindViewHolder(holder);
        // Set after super, so it overrides whatever the base bind left in the flag.
        holder.dividerAllowed = false;
    }

    public ItemPreference(Context context, AttributeSet attr) {
        super(context, attr);
    }
}
