/*
 * Action-mode callback that lets every mode start, handles no item clicks, and when the menu is
 * prepared hides each item whose id is 0. Only onPrepareActionMode and the inherited Callback2
 * methods can be overridden, because the other three are final.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import kotlin.jvm.internal.Intrinsics;

public class ActionModeCallback2 extends ActionMode.Callback2 {
    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(item, "item");
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        return true;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
    }

    @Override // android.view.ActionMode.Callback
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        // The result is true only if at least one item was hidden, which tells the framework the
        // menu changed; a menu without id-0 items gives false.
        int size = menu.size();
        boolean z = false;
        // Hide every item whose id is 0
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            if (item == null) {
                throw new IndexOutOfBoundsException();
            }
            if (item.getItemId() == 0) {
                item.setVisible(false);
                z = true;
            }
        }
        return z;
    }
}
