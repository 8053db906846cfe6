package unnamed;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.PreferenceViewHolder;

/**
 * The settings list adapter: the row whose preference key is highlightKey is shown activated
 * (BasePreferenceFragment marks the open screen's row in two-pane layout, or a searched key).
 */
public class HighlightAdapter extends PreferenceGroupAdapter {
    public String highlightKey;

    public HighlightAdapter(PreferenceGroup preferenceGroup) {
        super(preferenceGroup);
    }

    public final int indexOfKey(String key) {
        return getPreferenceAdapterPosition(key);
    }

    public final void notifyItemChangedPayload(int position, Object payload) {
        notifyItemChanged(position, payload);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Preference preference = getItem(position);
        holder.itemView.setActivated(highlightKey != null && preference != null && highlightKey.equals(preference.getKey()));
    }
}
