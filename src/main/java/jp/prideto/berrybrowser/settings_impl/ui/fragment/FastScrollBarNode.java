/*
 * Builds the static FastScrollBarNode INSTANCE, pairing the preferences_scroll_bar XML with the
 * DisplaySettingsFragment.FastScrollBarFragment class name and DisplaySettingsEntry.ENTRY as
 * parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class FastScrollBarNode extends LazyPreferenceHolder {

    public static final FastScrollBarNode INSTANCE;

    static {
        // The parent comes from DisplaySettingsEntry.ENTRY, read once when this class initializes.
        INSTANCE = new FastScrollBarNode(R.xml.preferences_scroll_bar, DisplaySettingsFragment.FastScrollBarFragment.class.getName(), DisplaySettingsEntry.ENTRY);
    }

    public FastScrollBarNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }
}
