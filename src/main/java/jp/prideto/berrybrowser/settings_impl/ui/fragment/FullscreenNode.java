/*
 * Builds the static FullscreenNode INSTANCE, pairing the preferences_fullscreen XML with the
 * DisplaySettingsFragment.ScreenFragment.FullscreenFragment class name and ScreenNode as parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class FullscreenNode extends LazyPreferenceHolder {

    public static final FullscreenNode INSTANCE;

    static {
        // ScreenNode.getChildren returns this INSTANCE first of its three children.
        INSTANCE = new FullscreenNode(R.xml.preferences_fullscreen, DisplaySettingsFragment.ScreenFragment.FullscreenFragment.class.getName(), ScreenNode.INSTANCE);
    }

    public FullscreenNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }
}
