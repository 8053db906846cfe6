// Stands for androidx.core.view.MenuCompat (setGroupDividerEnabled), under the name SwipeFragment prepares its row popup
// with (its configure/delete items are in one group, the enable toggle outside it); MenuSupport.prepare is the same call.
package unnamed;

import android.view.Menu;

public final class MenuHelper {
    private MenuHelper() {
    }

    public static void prepare(Menu menu) {
        MenuSupport.prepare(menu);
    }
}
