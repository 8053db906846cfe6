/*
 * One shared root node shows the main settings fragment, has no parent, and through getChildren
 * lists the four top-level sections in a fixed order.
 */
package unnamed;

import java.util.List;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.ActionSettingsNode;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsNode;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.DisplaySettingsEntry;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.MainSettingsFragment;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.PrivacySettingsEntry;
import kotlin.collections.CollectionsKt;

/** The root of the settings tree: the main settings screen, the node the top-level sections hang off. */
public final class SettingsRootNode extends LazyPreferenceHolder {

    /**
     * Built once with a null parent, which puts it at the top of the tree.
     */
    public static final SettingsRootNode INSTANCE = new SettingsRootNode(2132148265, MainSettingsFragment.class.getName(), null);

    public SettingsRootNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }

    @Override
    public List getChildren() {
        // A new list on each call, in this order; its entries are shared singletons, so every call
        // returns the same nodes.
        return CollectionsKt.listOf(new LazyPreferenceHolder[]{BrowserSettingsNode.INSTANCE, PrivacySettingsEntry.ENTRY, DisplaySettingsEntry.ENTRY, ActionSettingsNode.INSTANCE});
    }
}
