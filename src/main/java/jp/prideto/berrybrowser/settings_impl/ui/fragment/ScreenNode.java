/*
 * Builds the static ScreenNode INSTANCE from the preferences_screen XML and the
 * DisplaySettingsFragment.ScreenFragment class name, under DisplaySettingsEntry.ENTRY, with three
 * child nodes that each name it as parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.List;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;
import kotlin.collections.CollectionsKt;

public final class ScreenNode extends LazyPreferenceHolder {

    public static final ScreenNode INSTANCE;

    static {
        INSTANCE = new ScreenNode(R.xml.preferences_screen, DisplaySettingsFragment.ScreenFragment.class.getName(), DisplaySettingsEntry.ENTRY);
    }

    public ScreenNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }

    @Override
    public List getChildren() {
        // Each call returns a new list, FullscreenNode first and NavigationBarNode last.
        return CollectionsKt.listOf(new LazyPreferenceHolder[]{FullscreenNode.INSTANCE, StatusBarNode.INSTANCE, NavigationBarNode.INSTANCE});
    }
}
