// SpeedDialMenuClickListener's popup item listener (another version's numbering): kind 1 is the time-range menu and
// kind 4 the panel menu, SpeedDialMenuListener2's kinds 2 and 3; the work is that class's.
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity;

public final class SpeedDialMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final SpeedDialMenuListener2 target;

    public SpeedDialMenuItemListener(SpeedDialExplorerActivity activity, byte kind) {
        this.target = new SpeedDialMenuListener2(activity, kind == 1 ? 2 : 3);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        target.onMenuItemClick(item);
        return true;
    }
}
