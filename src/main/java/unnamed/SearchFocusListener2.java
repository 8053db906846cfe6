/*
 * Focus listener for a search view shown as a menu action view, reused across six fragment classes
 * chosen by mode. On losing focus with a null or blank query it collapses the menu item's action
 * view, and on every focus change it then calls the owning fragment's back-callback update method.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchFocusListener2 implements View.OnFocusChangeListener {

    /**
     * useCase picks the owner type: 0 CookieFragment, 1 SelectActionFragment, 2
     * SelectApplicationFragment, 3 SiteFragment, 4 SiteSettingsFragment, any other value
     * WebStorageFragment; owner must be an instance of that class or the cast in onFocusChange
     * throws ClassCastException.
     */
    public SearchFocusListener2(androidx.appcompat.widget.SearchView searchView, MenuItem menuItem, androidx.fragment.app.Fragment owner, int useCase) {
        super();
        mode = useCase;

        this.searchView = searchView;
        this.menuItem = menuItem;
        this.owner = owner;
    }

    public final int mode;

    public final androidx.appcompat.widget.SearchView searchView;

    public final MenuItem menuItem;

    public final androidx.fragment.app.Fragment owner;

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Every branch runs the same collapse check and differs only in the fragment cast and the
        // update method it calls.
        switch (mode) {
            case 0:
                final KProperty[] kPropertyArray0 = CookieFragment.DELEGATED_PROPERTIES;

                // Collapse the search menu when it loses focus with an empty query.
                if (!hasFocus) {
                    CharSequence query = searchView.getQuery();

                    if (query == null || TextChecks.isBlank(query)) {
                        menuItem.collapseActionView();
                    }
                }

                // The update runs when focus is gained too, and after any collapse, so the
                // fragment is told of each focus change with the action view already in its new
                // state.
                var fragment0 = (CookieFragment) owner;
                fragment0.updateBackCallback();
                return;
            case 1:
                final KProperty[] kPropertyArray = SelectActionFragment.properties;

                // Same rule as mode 0: gaining focus leaves the view open, and a query with any
                // non-blank text keeps it open after focus is lost.
                if (!hasFocus) {
                    CharSequence query = searchView.getQuery();

                    if (query == null || TextChecks.isBlank(query)) {
                        menuItem.collapseActionView();
                    }
                }

                var fragment1 = (SelectActionFragment) owner;
                // Modes 1, 2, 3 and the default all call a method named updateBackPressedCallback.
                fragment1.updateBackPressedCallback();
                return;
            case 2:
                final KProperty[] kPropertyArray1 = SelectApplicationFragment.delegatedProperties;

                if (!hasFocus) {
                    CharSequence query = searchView.getQuery();

                    if (query == null || TextChecks.isBlank(query)) {
                        menuItem.collapseActionView();
                    }
                }

                var fragment2 = (SelectApplicationFragment) owner;
                fragment2.updateBackPressedCallback();
                return;
            case 3:
                final KProperty[] kPropertyArray2 = SiteFragment.bindingProperties;

                if (!hasFocus) {
                    CharSequence query = searchView.getQuery();

                    if (query == null || TextChecks.isBlank(query)) {
                        menuItem.collapseActionView();
                    }
                }

                var fragment3 = (SiteFragment) owner;
                fragment3.updateBackPressedCallback();
                return;
            case 4:
                final KProperty[] kPropertyArray3 = SiteSettingsFragment.properties;

                if (!hasFocus) {
                    CharSequence query = searchView.getQuery();

                    if (query == null || TextChecks.isBlank(query)) {
                        menuItem.collapseActionView();
                    }
                }

                var fragment4 = (SiteSettingsFragment) owner;
                // Mode 4 is the one branch calling updateOnBackPressedCallback.
                fragment4.updateOnBackPressedCallback();
                return;
            // Any mode outside 0 to 4, negative values included, lands here, so owner must then be
            // a WebStorageFragment.
            default:
                final KProperty[] kPropertyArray4 = WebStorageFragment.$$delegatedProperties;

                if (!hasFocus) {
                    CharSequence query = searchView.getQuery();

                    if (query == null || TextChecks.isBlank(query)) {
                        menuItem.collapseActionView();
                    }
                }

                var fragment5 = (WebStorageFragment) owner;
                fragment5.updateBackPressedCallback();
                return;
        }
    }
}
