/*
 * Runnable for a SearchView whose behaviour depends on kind: 0 refreshes the view's focused state,
 * and any other value clears the cursor of the suggestions adapter when that adapter is a
 * SuggestionsAdapter.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.CursorAdapter;

public final class SearchViewCollapseTask implements Runnable {
    public final byte kind;
    public final SearchView view;

    public SearchViewCollapseTask(SearchView view, byte b) {
        this.kind = b;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.kind != 0) {
            CursorAdapter adapter = this.view.mSuggestionsAdapter;
            if (adapter instanceof SuggestionsAdapter) {
                // changeCursor with null closes the old cursor and leaves the adapter with no
                // data.
                adapter.changeCursor(null);
                return;
            }
            return;
        }
        this.view.updateFocusedState();
    }
}
