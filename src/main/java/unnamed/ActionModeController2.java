// Stands for androidx.appcompat.view.ActionMode (the mode that TabManagerBridge's ActionModeCallback members take); adds nothing.
package unnamed;

import androidx.appcompat.view.ActionMode;

public abstract class ActionModeController2 extends ActionMode {
}
