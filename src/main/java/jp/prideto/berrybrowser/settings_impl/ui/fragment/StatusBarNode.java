/*
 * Builds the static StatusBarNode INSTANCE, pairing the preferences_status_bar XML with the
 * DisplaySettingsFragment.ScreenFragment.StatusBarFragment class name and ScreenNode as parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class StatusBarNode extends LazyPreferenceHolder {

    public static final StatusBarNode INSTANCE;

    static {
        // Second of ScreenNode's three children; reading ScreenNode.INSTANCE may first run
        // ScreenNode's own initializer.
        INSTANCE = new StatusBarNode(R.xml.preferences_status_bar, DisplaySettingsFragment.ScreenFragment.StatusBarFragment.class.getName(), ScreenNode.INSTANCE);
    }

    public StatusBarNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }
}
