/*
 * Builds the static SuggestionNode INSTANCE, pairing the preferences_suggestion2 XML with the
 * BrowserSettingsFragment.SearchFragment.SuggestionFragment class name and SearchNode as parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class SuggestionNode extends LazyPreferenceHolder {

    public static final SuggestionNode INSTANCE;

    static {
        // SearchNode returns this INSTANCE as its one child; the parent is read once, when this
        // class initializes.
        INSTANCE = new SuggestionNode(R.xml.preferences_suggestion2, BrowserSettingsFragment.SearchFragment.SuggestionFragment.class.getName(), SearchNode.INSTANCE);
    }

    public SuggestionNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }
}
