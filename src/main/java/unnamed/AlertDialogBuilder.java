// Stands for com.google.android.material.dialog.MaterialAlertDialogBuilder, with its private AlertParams reached as params (see DialogParams) and the setter overloads under the callers' names.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    /**
     * These extra dialog settings are kept beside the builder and take effect only when create()
     * applies them.
     */
    public final DialogParams params;

    public AlertDialogBuilder(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
        // Built after super, so getContext() already returns the builder's themed context; the
        // cast throws ClassCastException if that context is not a ContextThemeWrapper.
        params = new DialogParams((ContextThemeWrapper) getContext());
    }

    /**
     * The Res and FromResource forms are two names for the same call; each takes a string resource
     * id that the builder resolves through its context.
     */
    public final void setTitleRes(int titleId) { setTitle(titleId); }
    public final void setTitleFromResource(int titleId) { setTitle(titleId); }
    public final void setMessageRes(int messageId) { setMessage(messageId); }
    public final void setMessageFromResource(int messageId) { setMessage(messageId); }
    public final void setPositiveButtonRes(int textId, DialogInterface.OnClickListener listener) { setPositiveButton(textId, listener); }
    public final void setPositiveButtonFromResource(int textId, DialogInterface.OnClickListener listener) { setPositiveButton(textId, listener); }
    public final void setNegativeButtonRes(int textId, DialogInterface.OnClickListener listener) { setNegativeButton(textId, listener); }
    public final void setNegativeButtonFromResource(int textId, DialogInterface.OnClickListener listener) { setNegativeButton(textId, listener); }
    public final void setNeutralButtonRes(int textId, DialogInterface.OnClickListener listener) { setNeutralButton(textId, listener); }
    public final void setNeutralButtonFromResource(int textId, DialogInterface.OnClickListener listener) { setNeutralButton(textId, listener); }
    public final void setPositiveButtonText(CharSequence text, DialogInterface.OnClickListener listener) { setPositiveButton(text, listener); }
    /**
     * A null listener still shows the button; pressing it only dismisses the dialog.
     */
    public final void setNegativeButtonText(CharSequence text) { setNegativeButton(text, null); }
    public final void setItemList(CharSequence[] items, DialogInterface.OnClickListener listener) { setItems(items, listener); }
    public final void setItemsList(CharSequence[] items, DialogInterface.OnClickListener listener) { setItems(items, listener); }
    /**
     * checkedItem is the index shown selected at the start; -1 shows none checked.
     */
    public final void setSingleChoiceList(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) { setSingleChoiceItems(items, checkedItem, listener); }
    /**
     * Each flag in checkedItems sets the starting check of the item at the same index; null leaves
     * them all unchecked.
     */
    public final void setMultiChoiceList(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) { setMultiChoiceItems(items, checkedItems, listener); }

    @Override
    public AlertDialog create() {
        // The params are applied to this builder before super.create(), so whatever they set on it
        // is part of the dialog that create() builds.
        params.applyTo(this);
        return super.create();
    }
}
