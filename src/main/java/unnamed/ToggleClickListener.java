/*
 * Click handler whose id picks the action: 0 calls findNext(false) and 1 calls findNext(true) on
 * the tab controller's current tab, and any other id calls the owner's toggle.
 */
package unnamed;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final int id;
    public final ToggleOwner owner;

    public ToggleClickListener(ToggleOwner toggleOwner, int i) {
        this.id = i;
        this.owner = toggleOwner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ToggleOwner toggleOwner = this.owner;
                // The current tab is looked up at click time; when it is null the click does
                // nothing.
                BrowserTab currentTab = toggleOwner.host.getTabController().currentTab;
                if (currentTab != null) {
                    currentTab.findNext(false);
                    break;
                }
                break;
            case 1:
                ToggleOwner toggleOwner2 = this.owner;
                BrowserTab currentTab2 = toggleOwner2.host.getTabController().currentTab;
                if (currentTab2 != null) {
                    currentTab2.findNext(true);
                    break;
                }
                break;
            default:
                this.owner.toggle();
                return;
        }
    }
}
