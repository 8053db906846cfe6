/*
 * Handles editor actions from a text field and sends each one to one of three targets chosen by
 * `id`. Id 0 marks the browser's current tab as loading. Id 1 and any other id submit the trimmed
 * suggestion query of a search dialog. Each branch accepts either its IME action or an Enter
 * key-down. Returning true marks the event as consumed, and false lets the text view apply its
 * default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class OnEditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * Decides which target type `target` is cast to, so the two must be paired correctly by
     * whoever builds this handler.
     */
    public final int id;
    public final Object target;

    public OnEditorActionHandler(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                BrowserActivity activity = ((BrowserActivityHolder) target).activity;
                // Action id 3 is `EditorInfo.IME_ACTION_SEARCH`.
                if (actionId == 3) {
                    // With no current tab the event is still reported as consumed, so the keyboard
                    // action does nothing visible.
                    BrowserTab currentTab = activity.getTabManager().currentTab;
                    if (currentTab != null) {
                        currentTab.setLoading(true);
                    }
                    return true;
                }
                // The boxed key code is only a null check on `keyEvent`. Key code 66 is
                // `KEYCODE_ENTER` and action 0 is `ACTION_DOWN`, so the matching key-up of the
                // same press returns false and does not trigger a second load.
                if ((keyEvent == null ? null : Integer.valueOf(keyEvent.getKeyCode())) != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0) {
                    BrowserTab enterTab = activity.getTabManager().currentTab;
                    if (enterTab != null) {
                        enterTab.setLoading(true);
                    }
                    return true;
                }
                return false;
            case 1:
                SearchDialogFragment fragment = (SearchDialogFragment) target;
                // Action id 2 is `EditorInfo.IME_ACTION_GO`. Unlike id 0, this branch does not
                // react to the search action.
                if (actionId == 2) {
                    KProperty[] searchProperties = SearchDialogFragment.$$delegatedProperties;
                    // The query is trimmed before submission, so "  news " is loaded as "news".
                    // The trailing 6 is passed through unchanged.
                    SearchDialogFragment.loadSuggestion(fragment, StringsKt.trim((CharSequence) fragment.getSuggestionViewModel().getQuery()).toString(), 6);
                    return true;
                }
                if ((keyEvent == null ? null : Integer.valueOf(keyEvent.getKeyCode())) != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0) {
                    KProperty[] enterProperties = SearchDialogFragment.$$delegatedProperties;
                    SearchDialogFragment.loadSuggestion(fragment, StringsKt.trim((CharSequence) fragment.getSuggestionViewModel().getQuery()).toString(), 6);
                    return true;
                }
                return false;
            default:
                // Opens the search for IME actions (keyEvent is null) and for Enter key-down only,
                // so a key-up or any other key does not open it a second time.
                if (keyEvent != null && (keyEvent.getKeyCode() != 66 || keyEvent.getAction() != 0)) {
                    return false;
                }
                // The cast happens only after the key filter, so a rejected key event never
                // touches the target.
                SearchDialogFragment2 suggestionFragment = (SearchDialogFragment2) target;
                KProperty[] suggestionProperties = SearchDialogFragment2.delegates;
                SearchDialogFragment2.submitSearch$default(suggestionFragment, StringsKt.trim((CharSequence) suggestionFragment.getSuggestionViewModel().getQuery()).toString(), 6);
                return true;
        }
    }
}
