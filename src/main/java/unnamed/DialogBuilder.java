// Stands for com.google.android.material.dialog.MaterialAlertDialogBuilder too: the same join as AlertDialogBuilder under the second name its callers use.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DialogBuilder extends AlertDialogBuilder {
    /** The dialog's params under their renamed names (see oc); applied when the dialog is created. */
    public final oc q;

    public DialogBuilder(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
        q = new oc(params.context);
    }

    // MaterialAlertDialogBuilder's calls under the renamed names the dialogs use (MenuClickAction, WebStorageFragment,
    // UrlNavigator, ToolbarMenuClickListener, SearchPreferenceHandler, ...): title, message, the three buttons, the
    // single-choice list, create.
    /** setItems (DispatchClickListener 4: LanguageFragment's add-language list). */
    public final DialogBuilder t(CharSequence[] items, DialogInterface.OnClickListener listener) {
        setItems(items, listener);
        return this;
    }

    /** setItems under ThemePickerDialog's name (an overload beside x's negative button). */
    public final DialogBuilder x(CharSequence[] items, DialogInterface.OnClickListener listener) {
        setItems(items, listener);
        return this;
    }

    /** setNegativeButton under ThemePickerDialog's name. */
    public final DialogBuilder B(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    public final DialogBuilder E(int titleId) {
        setTitle(titleId);
        return this;
    }

    public final DialogBuilder u(int messageId) {
        setMessage(messageId);
        return this;
    }

    public final DialogBuilder A(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public final DialogBuilder x(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    public final DialogBuilder z(int textId, DialogInterface.OnClickListener listener) {
        setNeutralButton(textId, listener);
        return this;
    }

    public final DialogBuilder D(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        setSingleChoiceItems(items, checkedItem, listener);
        return this;
    }

    public final AlertDialog d() {
        return create();
    }

    @Override
    public AlertDialog create() {
        q.applyTo(this);
        return super.create();
    }
}
