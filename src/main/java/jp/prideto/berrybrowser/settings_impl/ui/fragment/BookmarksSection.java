/*
 * Defines the "bookmarks" settings node as a shared instance that opens
 * BrowserSettingsFragment.BookmarkFragment and passes BrowserPage.INSTANCE as its visibilityRule.
 * It declares no children of its own.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.VisibilityRule;

public final class BookmarksSection extends SettingsNode {

    public static final BookmarksSection INSTANCE = new BookmarksSection(
            2132148247,
            BrowserSettingsFragment.BookmarkFragment.class.getName(),
            BrowserPage.INSTANCE,
            "bookmarks"
    );

    public BookmarksSection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }
}
