/*
 * Submits the trimmed query of a search dialog when a keyboard editor action fires. Kind decides
 * which dialog is used and how strictly the event is checked. Both calls pass the same trailing
 * argument, 6.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * kind picks the target. 1 is a search dialog with history, and anything else a
 * search dialog with suggestions.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final byte kind;
    public final Object target;

    public EditorActionListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        byte kind = this.kind;
        Integer keyCode = null;
        Object target = this.target;
        switch (kind) {
            case 1:
                SearchDialogFragment2 searchDialogFragment2 = (SearchDialogFragment2) target;
                // actionId 2 is EditorInfo.IME_ACTION_GO. It submits right away without looking at
                // the key event.
                if (actionId == 2) {
                    SearchDialogFragment2.submitSearch$default(searchDialogFragment2, StringExtensions.trimmedText(searchDialogFragment2.getSearchHistoryViewModel().getQuery()).toString(), 6);
                } else {
                    if (event != null) {
                        keyCode = event.getKeyCode();
                    }
                    // Otherwise only an Enter key with action 0 (ACTION_DOWN) submits. A null
                    // event, any other key or any other action returns false, so the view's
                    // default handling runs.
                    if (keyCode == null || keyCode.intValue() != KeyEvent.KEYCODE_ENTER || event.getAction() != 0) {
                        return false;
                    }
                    SearchDialogFragment2.submitSearch$default(searchDialogFragment2, StringExtensions.trimmedText(searchDialogFragment2.getSearchHistoryViewModel().getQuery()).toString(), 6);
                }
                return true;
        }
        // Kinds other than 1 accept every editor action, whatever the actionId or event, and
        // always report it as handled.
        SearchDialogFragment searchDialogFragment = (SearchDialogFragment) target;
        SearchDialogFragment.loadSuggestion(searchDialogFragment, StringExtensions.trimmedText(searchDialogFragment.getSuggestionViewModel().getQuery()).toString(), 6);
        return true;
    }
}
