package unnamed;

import android.view.View;

import jp.prideto.berrybrowser.browser.BrowserActivity;

/**
 * TabHistoryDialogFragment's buttons: kind 0 (clear, shown with more than one entry) clears the
 * tab's history and closes the sheet; kinds 1 and 2 (back, forward) open the entry before or after
 * the current one, as picking it in the list does.
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final TabHistoryDialogFragment fragment;
    public final int kind;

    public HistoryClickListener(TabHistoryDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CustomWebBackForwardList history = (CustomWebBackForwardList) fragment.getHistory();
        if (kind == 0) {
            ActivityHost host = fragment.getListener();
            BrowserTab tab = host != null ? ((BrowserActivity) host).getTabManager().findTab(history.id) : null;
            if (tab != null) {
                tab.clearHistory();
            }
            fragment.dismiss();
            return;
        }
        int position = history.currentIndex + (kind == 1 ? -1 : 1);
        if (position >= 0 && position < history.items.size()) {
            fragment.onItemClick(position, history.items.get(position));
        }
    }
}
