/*
 * Click listener that opens a popup menu anchored to the clicked view, themed through a wrapped
 * context. Mode 0, or any other value, inflates a different menu resource and hands a
 * SpeedDialMenuListener2 with tag 3 or 2 to handle item clicks. The popup is shown right away.
 */
package unnamed;

import android.view.View;

import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity;

public final class SpeedDialMenuListener implements View.OnClickListener {
    public final SpeedDialExplorerActivity activity;
    public final int mode;

    public SpeedDialMenuListener(SpeedDialExplorerActivity speedDialExplorerActivity, int i) {
        this.mode = i;
        this.activity = speedDialExplorerActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        SpeedDialExplorerActivity speedDialExplorerActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SpeedDialExplorerActivity.DEFAULT_TAB_INDEX;
                AnchoredPopupMenu popupMenu = new AnchoredPopupMenu(new ThemedContext(speedDialExplorerActivity, 2131952473), view, 0);
                popupMenu.inflate(2131623948);
                // The listener is set before show so the first item click already reaches it.
                popupMenu.clickListener = new SpeedDialMenuListener2(speedDialExplorerActivity, 3);
                popupMenu.show();
                return;
            default:
                int i3 = SpeedDialExplorerActivity.DEFAULT_TAB_INDEX;
                AnchoredPopupMenu popupMenu2 = new AnchoredPopupMenu(new ThemedContext(speedDialExplorerActivity, 2131952473), view, 0);
                popupMenu2.inflate(2131623949);
                popupMenu2.clickListener = new SpeedDialMenuListener2(speedDialExplorerActivity, 2);
                popupMenu2.show();
                return;
        }
    }
}
