/*
 * Reacts to a search view gaining or losing focus in one of four fragments, chosen by kind. Kind 0
 * means BookmarkFragment, 1 BookmarkPickerFragment, 2 DownloadsFragment, and any other value
 * HistoryFragment. Every branch collapses the search action view when focus is lost with a null or
 * blank query. It then updates the visibility of the listed menu items and finally asks the
 * fragment to refresh its back-press callback. Only kind 0 also unchecks the fragment's toggle and
 * drops its toast when focus is gained.
 */
package unnamed;

import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;

import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    /**
     * onFocusChange casts owner by this value, so an owner of a different class than the kind
     * expects throws ClassCastException.
     */
    public final byte kind;
    public final SearchView searchView;
    public final MenuItem menuItem;
    public final List items;
    public final Fragment owner;

    public SearchFocusListener(SearchView searchView, MenuItem menuItem, List items, Fragment owner, byte kind) {
        this.kind = kind;
        this.searchView = searchView;
        this.menuItem = menuItem;
        this.items = items;
        this.owner = owner;
    }

    /** The same with the kind written as an int literal (BookmarkPickFragment). */
    public SearchFocusListener(SearchView searchView, MenuItem menuItem, List items, Fragment owner, int kind) {
        // The int is narrowed to a byte: 0 to 3 pass unchanged, while 258, for example, would
        // become 2.
        this(searchView, menuItem, items, owner, (byte) kind);
    }

    /**
     * Always kind 0, so the owner is a BookmarkFragment. The items argument comes last in this
     * constructor.
     */
    public SearchFocusListener(SearchView searchView, MenuItem menuItem, BookmarkFragment owner, List items) {
        this.kind = 0;
        this.searchView = searchView;
        this.menuItem = menuItem;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        byte kind = this.kind;
        Fragment baseFragment = this.owner;
        List list = this.items;
        MenuItem menuItem = this.menuItem;
        SearchView searchView = this.searchView;
        switch (kind) {
            case 0:
                BookmarkFragment bookmarkFragment = (BookmarkFragment) baseFragment;
                KProperty[] propertyAccessorArr = BookmarkFragment.DELEGATED_PROPERTIES;
                // Losing focus with a null or blank query collapses the search action view; a
                // non-blank query leaves it expanded.
                if (!hasFocus) {
                    CharSequence query = searchView.getQuery();
                    if (query == null || StringExtensions.isBlank(query)) {
                        menuItem.collapseActionView();
                    }
                }
                if (hasFocus) {
                    // On focus gain the toggle is unchecked and any toast is cancelled. The toast
                    // reference is then cleared even when it was already null.
                    ToggleMenuItemHelper toggleMenuItemHelper = bookmarkFragment.toggleMenuItemHelper;
                    if (toggleMenuItemHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
                        throw null;
                    }
                    toggleMenuItemHelper.setChecked(false);
                    Toast toast = bookmarkFragment.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    bookmarkFragment.toast = null;
                }
                // Every item in the list follows searchView.isIconified() on each focus change, whether focus
                // was gained or lost.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((MenuItem) it.next()).setVisible(searchView.isIconified());
                }
                // Runs after the collapse and the visibility updates on every focus change,
                // whether focus was gained or lost.
                bookmarkFragment.updateBackPressedCallback();
                return;
            case 1:
                // Kinds 1 to 3 skip kind 0's toggle and toast handling. They differ only in the
                // fragment class and the callback method each one calls.
                BookmarkPickerFragment bookmarkPickerFragment = (BookmarkPickerFragment) baseFragment;
                KProperty[] propertyAccessorArr2 = BookmarkPickerFragment.$$delegatedProperties;
                if (!hasFocus) {
                    CharSequence query2 = searchView.getQuery();
                    if (query2 == null || StringExtensions.isBlank(query2)) {
                        menuItem.collapseActionView();
                    }
                }
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    ((MenuItem) it2.next()).setVisible(searchView.isIconified());
                }
                bookmarkPickerFragment.updateBackCallback();
                return;
            case 2:
                DownloadsFragment downloadsFragment = (DownloadsFragment) baseFragment;
                KProperty[] propertyAccessorArr3 = DownloadsFragment.PROPERTIES;
                if (!hasFocus) {
                    CharSequence query3 = searchView.getQuery();
                    if (query3 == null || StringExtensions.isBlank(query3)) {
                        menuItem.collapseActionView();
                    }
                }
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    ((MenuItem) it3.next()).setVisible(searchView.isIconified());
                }
                downloadsFragment.updateBackPressedCallback();
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here and requires the owner to be a
                // HistoryFragment.
                HistoryFragment historyFragment = (HistoryFragment) baseFragment;
                KProperty[] propertyAccessorArr4 = HistoryFragment.$$delegatedProperties;
                if (!hasFocus) {
                    CharSequence query4 = searchView.getQuery();
                    if (query4 == null || StringExtensions.isBlank(query4)) {
                        menuItem.collapseActionView();
                    }
                }
                Iterator it4 = list.iterator();
                while (it4.hasNext()) {
                    ((MenuItem) it4.next()).setVisible(searchView.isIconified());
                }
                historyFragment.updateOnBackPressedCallback();
                return;
        }
    }
}
