/*
 * Builds the static BrowserSettingsNode INSTANCE from the preferences_app XML and the
 * BrowserSettingsFragment class name, under SettingsRootNode; getChildren returns seven nodes and
 * entries, BookmarkNode first.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.List;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;
import unnamed.SettingsRootNode;
import kotlin.collections.CollectionsKt;

public final class BrowserSettingsNode extends LazyPreferenceHolder {

    public static final BrowserSettingsNode INSTANCE;

    static {
        INSTANCE = new BrowserSettingsNode(R.xml.preferences_app, BrowserSettingsFragment.class.getName(), SettingsRootNode.INSTANCE);
    }

    public BrowserSettingsNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }

    @Override
    public List getChildren() {
        // A fresh list per call; BookmarkNode, DownloadNode and SearchNode name this node as their
        // parent, so the tree is linked both ways.
        return CollectionsKt.listOf(new LazyPreferenceHolder[]{BookmarkNode.INSTANCE, HistoryFragmentEntry.entry, DownloadNode.INSTANCE, SearchNode.INSTANCE, TabsFragmentEntry.entry, StartPageFragmentEntry.entry, LanguageFragmentEntry.entry});
    }
}
