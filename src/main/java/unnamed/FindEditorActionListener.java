package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The find bar's query field action: search or a
 * pressed Enter moves to the next match.
 */
public final class FindEditorActionListener implements TextView.OnEditorActionListener {
    public final Object target;

    public FindEditorActionListener(FindBar target) {
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        Integer keyCode = null;
        FindBar findBar = (FindBar) target;
        // 3 is EditorInfo.IME_ACTION_SEARCH. It moves to the next match and consumes the
        // action even when no tab is active.
        if (actionId == 3) {
            BrowserTab activeTab = findBar.browser.getTabManager().currentTab;
            if (activeTab != null) {
                activeTab.findNext(true);
            }
        } else {
            if (event != null) {
                keyCode = event.getKeyCode();
            }
            // Only a pressed Enter key counts as a submit.
            if (keyCode == null || keyCode.intValue() != KeyEvent.KEYCODE_ENTER || event.getAction() != 0) {
                return false;
            }
            BrowserTab activeTab2 = findBar.browser.getTabManager().currentTab;
            if (activeTab2 != null) {
                activeTab2.findNext(true);
            }
        }
        return true;
    }
}
