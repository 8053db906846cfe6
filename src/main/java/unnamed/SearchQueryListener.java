// Stands for androidx.appcompat.widget.SearchView.OnQueryTextListener, as the list screens' search boxes use it.
package unnamed;

import androidx.appcompat.widget.SearchView;

/**
 * A search box's text listener: every change of the query text goes to setQuery. Submitting adds
 * nothing and leaves the search view its default handling.
 */
public interface SearchQueryListener extends SearchView.OnQueryTextListener {
    void setQuery(String query);

    @Override
    default boolean onQueryTextChange(String newText) {
        setQuery(newText);
        return true;
    }

    /** The submit step that takes no query (ComponentHolder3 kind 18 clears the search box's focus there). */
    default boolean clearFocus() {
        return false;
    }

    @Override
    default boolean onQueryTextSubmit(String query) {
        return clearFocus();
    }
}
