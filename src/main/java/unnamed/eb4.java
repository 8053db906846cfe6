/*
 * Submits the SearchView's query on every editor action, whatever the action id or key event, and
 * returns true so the action counts as handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class eb4 implements TextView.OnEditorActionListener {
    public final SearchView a;

    public eb4(SearchView searchView) {
        this.a = searchView;
    }

    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        this.a.onSubmitQuery();
        return true;
    }
}
