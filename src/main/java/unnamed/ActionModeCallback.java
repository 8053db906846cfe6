// Stands for androidx.appcompat.view.ActionMode.Callback in the shape TabManagerBridge implements and calls on its
// wrapped callback (the item-click and destroy members under the names it uses); no file shows more of it.
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onCreateActionMode(ActionModeController2 mode, Menu menu);

    boolean onPrepareActionMode(ActionModeController2 mode, Menu menu);

    boolean onActionItemClicked2(ActionModeController2 mode, MenuItem item);

    void onDestroyActionMode2(ActionModeController2 mode);
}
