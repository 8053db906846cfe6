// The popup item callback SpeedDialMenuListener2 implements: SpeedDialMenuItemListener hands each clicked item on to it.
package unnamed;

import android.view.MenuItem;

public interface MenuItemListener {
    void onMenuItemClick(MenuItem item);
}
