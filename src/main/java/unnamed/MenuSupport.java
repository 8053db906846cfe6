// Stands for androidx.core.view.MenuCompat (setGroupDividerEnabled), as ContextMenuClickListener prepares its grouped menu.
package unnamed;

import android.view.Menu;
import androidx.core.view.MenuCompat;

public final class MenuSupport {
    private MenuSupport() {
    }

    public static void prepare(Menu menu) {
        MenuCompat.setGroupDividerEnabled(menu, true);
    }
}
