/*
 * Builds the static UrlBarNode INSTANCE, pairing the preferences_omnibox XML with the
 * ActionSettingsFragment.UrlBarFragment class name and ActionSettingsNode as parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class UrlBarNode extends LazyPreferenceHolder {

    public static final UrlBarNode INSTANCE;

    static {
        // The XML name differs from the class name; ActionSettingsNode lists this INSTANCE fourth,
        // after TabBarNode.
        INSTANCE = new UrlBarNode(R.xml.preferences_omnibox, ActionSettingsFragment.UrlBarFragment.class.getName(), ActionSettingsNode.INSTANCE);
    }

    public UrlBarNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }
}
