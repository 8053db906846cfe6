/*
 * One click listener class serves three find-bar buttons, and the byte given at construction picks
 * the button. Codes 0 and 1 call findNext(false) and findNext(true) on the browser's current tab,
 * and any other code hides the FindBar.
 */
package unnamed;

import android.view.View;

public final class ClickListener2 implements View.OnClickListener {
    public final byte action;
    public final FindBar host;

    public ClickListener2(FindBar findBar, byte b) {
        this.action = b;
        this.host = findBar;
    }

    @Override
    public final void onClick(View view) {
        // The action code is fixed for the listener's life. Codes 0 and 1 quietly do nothing when
        // the tab manager has no current tab.
        switch (this.action) {
            case 0:
                BrowserTab webTab = this.host.browser.getTabManager().currentTab;
                if (webTab != null) {
                    webTab.findNext(false);
                }
                break;
            case 1:
                BrowserTab webTab2 = this.host.browser.getTabManager().currentTab;
                if (webTab2 != null) {
                    webTab2.findNext(true);
                }
                break;
            default:
                this.host.hide();
                break;
        }
    }
}
