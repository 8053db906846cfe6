/*
 * Builds the static QuickControlFragmentNode INSTANCE from the preferences_right_menu XML and the
 * ActionSettingsFragment.QuickControlFragment class name, a child of ActionSettingsNode with four
 * children of its own.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.List;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;
import kotlin.collections.CollectionsKt;

public final class QuickControlFragmentNode extends LazyPreferenceHolder {

    public static final QuickControlFragmentNode INSTANCE;

    static {
        INSTANCE = new QuickControlFragmentNode(R.xml.preferences_right_menu, ActionSettingsFragment.QuickControlFragment.class.getName(), ActionSettingsNode.INSTANCE);
    }

    public QuickControlFragmentNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }

    @Override
    public List getChildren() {
        // A new list per call in this order; RightActionFragmentNode names this node as its
        // parent, and the other three are entry fields read as they stand.
        return CollectionsKt.listOf(new LazyPreferenceHolder[]{LeftActionFragmentEntry.entry, RightActionFragmentNode.INSTANCE, LayoutFragmentEntry.entry, ColorFragmentEntry.entry});
    }
}
