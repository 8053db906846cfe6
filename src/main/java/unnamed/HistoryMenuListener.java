/*
 * Handles one item of a history entry's long-press menu, with the choice fixed by kind at
 * construction. It either copies the entry's URL or opens it in a new tab of the host activity.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.widget.Toast;

import java.util.Collections;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.common.model.LoadType;

/**
 * TabHistoryDialogFragment's long-press menu on one history entry: kind 0 copies its URL (with a
 * toast below API 33, as TabDialogFragment's long press), kind 1 opens it in a new tab and closes
 * the sheet.
 */
public final class HistoryMenuListener implements MenuItem.OnMenuItemClickListener {
    public final TabHistoryDialogFragment fragment;
    public final CustomWebHistoryItem entry;
    public final int kind;

    public HistoryMenuListener(TabHistoryDialogFragment fragment, CustomWebHistoryItem entry, byte kind) {
        this.fragment = fragment;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Any kind other than 0 takes the open path below.
        if (kind == 0) {
            Context context = fragment.getContext();
            // A detached fragment has no context, so nothing is copied, yet the toast attempt
            // still runs.
            if (context != null) {
                GlanceWidgetUtils.copyToClipboard(context, entry.url);
            }
            // From API 33 the system shows its own clipboard confirmation.
            if (Build.VERSION.SDK_INT < 33) {
                Toast toast = ViewUtils.makeToast(fragment, R.string.text_copied_to_clipboard);
                if (toast != null) {
                    toast.show();
                }
            }
            return true;
        }
        ActivityHost host = fragment.getListener();
        // Without a listener nothing opens, but the sheet still closes. The listener must be a
        // BrowserActivity for the cast to succeed.
        if (host != null) {
            ((BrowserActivity) host).openUrls(Collections.singletonList(entry.url), LoadType.NEW);
        }
        fragment.dismiss();
        return true;
    }
}
