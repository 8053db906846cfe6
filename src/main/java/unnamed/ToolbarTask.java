/*
 * Runnable for a Toolbar: kind 0 collapses the action view of the menu item the toolbar's
 * presenter currently holds, and any other kind calls the toolbar's p method.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarTask implements Runnable {
    public final int kind;
    public final Toolbar toolbar;

    public ToolbarTask(Toolbar toolbar, int i) {
        this.kind = i;
        this.toolbar = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ExpandableMenuItem menuItem = null;
        switch (this.kind) {
            case 0:
                // With no presenter or no current item there is nothing to collapse, and the task
                // ends quietly.
                ExpandedItemPresenter presenter = this.toolbar.b0;
                if (presenter != null) {
                    menuItem = presenter.currentItem;
                }
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    return;
                }
                return;
            default:
                this.toolbar.p();
                return;
        }
    }
}
