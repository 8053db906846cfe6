// Stands for androidx.recyclerview.widget.ItemTouchHelper (TabSwitcherDialog2's drag helper).
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;

public class TabTouchHelper extends ItemTouchHelper {
    public TabTouchHelper(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
