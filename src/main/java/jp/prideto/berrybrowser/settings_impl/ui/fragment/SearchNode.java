/*
 * Builds the static SearchNode INSTANCE from the preferences_search XML and the
 * BrowserSettingsFragment.SearchFragment class name, a child of BrowserSettingsNode whose one
 * child is SuggestionNode.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.List;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;
import kotlin.collections.CollectionsKt;

public final class SearchNode extends LazyPreferenceHolder {

    public static final SearchNode INSTANCE;

    static {
        INSTANCE = new SearchNode(R.xml.preferences_search, BrowserSettingsFragment.SearchFragment.class.getName(), BrowserSettingsNode.INSTANCE);
    }

    public SearchNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }

    @Override
    public List getChildren() {
        // SuggestionNode names this INSTANCE as its parent; this list is the downward link and is
        // rebuilt on each call.
        return CollectionsKt.listOf(SuggestionNode.INSTANCE);
    }
}
