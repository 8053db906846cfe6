/*
 * Builds the static ActionSettingsNode INSTANCE from the preferences_action XML, the
 * ActionSettingsFragment class name and SettingsRootNode as parent; getChildren returns seven
 * action nodes and entries.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.List;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;
import unnamed.SettingsRootNode;
import kotlin.collections.CollectionsKt;

public final class ActionSettingsNode extends LazyPreferenceHolder {

    public static final ActionSettingsNode INSTANCE;

    static {
        INSTANCE = new ActionSettingsNode(R.xml.preferences_action, ActionSettingsFragment.class.getName(), SettingsRootNode.INSTANCE);
    }

    public ActionSettingsNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }

    @Override
    public List getChildren() {
        // Each call builds a new list in the order written; the children are read here, not in the
        // static block, so the static block's only outside read is the parent's INSTANCE.
        return CollectionsKt.listOf(new LazyPreferenceHolder[]{HardwareFragmentEntry.entry, ContextMenuFragmentEntry.entry, TabBarNode.INSTANCE, UrlBarNode.INSTANCE, QuickControlFragmentNode.INSTANCE, HorizontalFlickFragmentEntry.entry, SwipeGestureFragmentNode.INSTANCE});
    }
}
