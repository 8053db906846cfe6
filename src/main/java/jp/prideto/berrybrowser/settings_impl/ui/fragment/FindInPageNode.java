/*
 * Builds the static FindInPageNode INSTANCE, pairing the preferences_find_in_page XML with the
 * DisplaySettingsFragment.FindInPageFragment class name and DisplaySettingsEntry.ENTRY as parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class FindInPageNode extends LazyPreferenceHolder {

    public static final FindInPageNode INSTANCE;

    static {
        // Like the other display nodes, the parent is DisplaySettingsEntry.ENTRY, read when this
        // class initializes.
        INSTANCE = new FindInPageNode(R.xml.preferences_find_in_page, DisplaySettingsFragment.FindInPageFragment.class.getName(), DisplaySettingsEntry.ENTRY);
    }

    public FindInPageNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }
}
