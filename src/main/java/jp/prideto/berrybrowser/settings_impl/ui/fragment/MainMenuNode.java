/*
 * Builds the static MainMenuNode INSTANCE from the preferences_main_menu XML and the
 * DisplaySettingsFragment.MainMenuFragment class name, under DisplaySettingsEntry.ENTRY, with
 * MainMenuColorNode as its one child.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.List;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;
import kotlin.collections.CollectionsKt;

public final class MainMenuNode extends LazyPreferenceHolder {

    public static final MainMenuNode INSTANCE;

    static {
        INSTANCE = new MainMenuNode(R.xml.preferences_main_menu, DisplaySettingsFragment.MainMenuFragment.class.getName(), DisplaySettingsEntry.ENTRY);
    }

    public MainMenuNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }

    @Override
    public List getChildren() {
        // A new list per call; asking for children, not initializing this class, is what reads
        // MainMenuColorNode here.
        return CollectionsKt.listOf(MainMenuColorNode.INSTANCE);
    }
}
