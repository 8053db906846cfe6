// Stands for com.google.android.material.dialog.MaterialAlertDialogBuilder too: the join AlertDialogBuilder (through DialogBuilder, so DialogUtils' builders serve both names) with the setter names only these callers use.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;

public final class ElevatedDialogBuilder extends DialogBuilder {

    /** AddBookmarkDialog's name for the builder's params (the same DialogParams object). */
    public final DialogParams alertParams;

    public ElevatedDialogBuilder(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
        alertParams = params;
    }

    public final void setMessageSpanned(Spanned message) {
        super.setMessage(message);
    }

    public final void setSingleChoiceItemsList(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        super.setSingleChoiceItems(items, checkedItem, listener);
    }

    public final void setPositiveButtonText(String text) {
        // Clears any listener set earlier for the positive button.
        super.setPositiveButton(text, null);
    }

    public final void setMultiChoiceItemsMapped(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
        super.setMultiChoiceItems(items, checkedItems, listener);
    }

    public final void setTitleText(CharSequence title) {
        super.setTitle(title);
    }

    public final void setNeutralButtonText(String text, DialogInterface.OnClickListener listener) {
        super.setNeutralButton(text, listener);
    }

    public final void setSingleChoiceItemsFromResource(int checkedItem, DialogInterface.OnClickListener listener) {
        // Items always come from one fixed array resource; only the checked index and the listener
        // vary.
        super.setSingleChoiceItems(2130903073, checkedItem, listener);
    }
}
