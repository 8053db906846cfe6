/*
 * A click listener on a speed dial explorer screen that opens a popup menu anchored to the clicked
 * view, with the activity wrapped in a themed context.
 */
package unnamed;

import android.view.View;

import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity;

public final class SpeedDialMenuClickListener implements View.OnClickListener {

    public final byte mode;
    public final SpeedDialExplorerActivity activity;

    public SpeedDialMenuClickListener(SpeedDialExplorerActivity speedDialExplorerActivity,
    byte b) {
        mode = b;
        activity = speedDialExplorerActivity;
    }

    @Override
    public final void onClick(View view) {
        SpeedDialExplorerActivity activity;
        // Mode 0 inflates one menu resource and routes item clicks to SpeedDialMenuItemListener
        // variant 4; every other mode inflates a second menu resource with variant 1. Both use the
        // same theme and show the menu at once.
        switch (mode) {
        case 0:
            activity = this.activity;
            int i = SpeedDialExplorerActivity.DEFAULT_MODE;
            ThemeWrapperContext wrapper =
            new ThemeWrapperContext(activity, 2131952628);
            PopupMenuBuilder menuBuilder = new PopupMenuBuilder(wrapper, view, 0);
            menuBuilder.inflate(2131623948);
            menuBuilder.setOnMenuItemClickListener(new SpeedDialMenuItemListener(activity, (byte) 4));
            menuBuilder.show();
            break;
        default:
            activity = this.activity;
            int i2 = SpeedDialExplorerActivity.DEFAULT_MODE;
            PopupMenuBuilder menuBuilder2 = new PopupMenuBuilder
            (new ThemeWrapperContext(activity, 2131952628), view,
            0);
            menuBuilder2.inflate(2131623949);
            menuBuilder2.setOnMenuItemClickListener(
            new SpeedDialMenuItemListener(activity, (byte) 1));
            menuBuilder2.show();
            break;
        }
    }
}
