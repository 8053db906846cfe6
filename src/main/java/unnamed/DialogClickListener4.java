/*
 * Dialog click handler whose id picks the action: case 0 records the clicked index in a
 * ChoiceDialogState and dismisses the dialog, and any other id calls provide() on an
 * ObjectProvider and ignores its result.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener4 implements DialogInterface.OnClickListener {
    public final int id;
    public final Object data;

    public DialogClickListener4(int i, Object obj) {
        this.id = i;
        this.data = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.id) {
            case 0:
                ChoiceDialogState choiceDialogState = (ChoiceDialogState) this.data;
                choiceDialogState.selectedIndex = i;
                choiceDialogState.lastIndex = -1;
                dialogInterface.dismiss();
                break;
            // The dialog is not dismissed here and the clicked index is unused.
            default:
                ((ObjectProvider) this.data).provide();
                break;
        }
    }
}
