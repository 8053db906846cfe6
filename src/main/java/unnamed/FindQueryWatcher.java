package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * The find bar's query watcher: each edit while the
 * bar shows searches the current tab for the text.
 */
public final class FindQueryWatcher implements TextWatcher {
    public final Object target;

    public FindQueryWatcher(FindBar target) {
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        FindBar findBar = (FindBar) target;
        // Visibility 0 is View.VISIBLE; edits while the find bar is hidden do nothing.
        if (findBar.rootLayout.getVisibility() == 0) {
            BrowserTab webTab = findBar.browser.getTabManager().currentTab;
            if (webTab != null) {
                String query = editable != null ? editable.toString() : null;
                // The query is stored even when empty, so the tab always holds the current
                // text.
                webTab.searchQuery = query;
                // A null or empty query clears matches and the result count instead of
                // searching.
                if (query != null && query.length() != 0) {
                    webTab.findAllAsync(query);
                } else {
                    webTab.clearMatches();
                    ((TextView) findBar.binding.countView).setText((CharSequence) null);
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
