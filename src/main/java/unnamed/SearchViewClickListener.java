/*
 * Routes a click to one of three SearchView actions, chosen by the byte given at construction.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; every value other than 0 and 1 takes the default branch.
     */
    public final byte action;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, byte b) {
        this.action = b;
        this.searchView = searchView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.action;
        SearchView searchView = this.searchView;
        // Action 0 clears the text of both y and x and then calls i. Action 1 calls k, and any
        // other value calls a.
        switch (b) {
            case 0:
                int i = SearchView.U;
                searchView.y.setText("");
                searchView.x.setText("");
                searchView.i();
                return;
            case 1:
                int i2 = SearchView.U;
                searchView.k();
                return;
            default:
                int i3 = SearchView.U;
                searchView.a();
                return;
        }
    }
}
