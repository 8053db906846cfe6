// A dialog button listener built as (target, kind). Kind 28 (the only one any file builds) is AddShortcutDialogFragment's
// "remove icon" confirm (LongClickDispatcher2 kind 7): the picked icon is dropped, as PositiveClickListener kind 1 does
// for the speed-dial editor's icon.
package unnamed;

import android.content.DialogInterface;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final Object target;
    public final byte kind;

    public DialogClickDispatcher(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AddShortcutDialogFragment fragment = (AddShortcutDialogFragment) target;
        fragment.selectedIcon = null;
        fragment.getBinding().iconButton.setImageDrawable(null);
    }
}
