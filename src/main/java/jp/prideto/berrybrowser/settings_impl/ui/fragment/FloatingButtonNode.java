/*
 * Builds the static FloatingButtonNode INSTANCE from the preferences_fab XML and the
 * DisplaySettingsFragment.FloatingButtonFragment class name, under DisplaySettingsEntry.ENTRY,
 * with FloatingButtonColorNode as its one child.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.List;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;
import kotlin.collections.CollectionsKt;

public final class FloatingButtonNode extends LazyPreferenceHolder {

    public static final FloatingButtonNode INSTANCE;

    static {
        INSTANCE = new FloatingButtonNode(R.xml.preferences_fab, DisplaySettingsFragment.FloatingButtonFragment.class.getName(), DisplaySettingsEntry.ENTRY);
    }

    public FloatingButtonNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }

    @Override
    public List getChildren() {
        // A one-element list made anew on each call; the child is read here, so this class's
        // initialization needs only the parent.
        return CollectionsKt.listOf(FloatingButtonColorNode.INSTANCE);
    }
}
