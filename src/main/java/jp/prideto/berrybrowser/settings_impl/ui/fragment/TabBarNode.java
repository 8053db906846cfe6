/*
 * Builds the static TabBarNode INSTANCE, pairing the preferences_tab_bar XML with the
 * ActionSettingsFragment.TabBarFragment class name and ActionSettingsNode as parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class TabBarNode extends LazyPreferenceHolder {

    public static final TabBarNode INSTANCE;

    static {
        // Third in ActionSettingsNode's child list, right before UrlBarNode.
        INSTANCE = new TabBarNode(R.xml.preferences_tab_bar, ActionSettingsFragment.TabBarFragment.class.getName(), ActionSettingsNode.INSTANCE);
    }

    public TabBarNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }
}
