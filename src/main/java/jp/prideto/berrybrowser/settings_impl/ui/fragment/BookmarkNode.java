/*
 * Builds the static BookmarkNode INSTANCE, pairing the preferences_bookmark XML with the
 * BrowserSettingsFragment.BookmarkFragment class name and BrowserSettingsNode as parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class BookmarkNode extends LazyPreferenceHolder {

    public static final BookmarkNode INSTANCE;

    static {
        // Reading BrowserSettingsNode.INSTANCE here runs that class's initializer first if it has
        // not run yet.
        INSTANCE = new BookmarkNode(R.xml.preferences_bookmark, BrowserSettingsFragment.BookmarkFragment.class.getName(), BrowserSettingsNode.INSTANCE);
    }

    public BookmarkNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }
}
