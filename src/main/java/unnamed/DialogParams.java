// Stands for androidx.appcompat.app.AlertController.AlertParams, which MaterialAlertDialogBuilder keeps private: the fields callers set through a builder's params, applied by its create() through the builder's setters.
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogParams {
    public final ContextThemeWrapper context;
    public CharSequence title;
    public CharSequence message;
    public Drawable icon;
    public View customTitleView;
    // view, customView and contentView are all the dialog's content view.
    public View view;
    public View customView;
    public View contentView;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnCancelListener cancelListener;

    public DialogParams(ContextThemeWrapper context) {
        this.context = context;
    }

    /** Sets what was set here; a field left null keeps what the builder's setters gave. */
    public void applyTo(AlertDialog.Builder builder) {
        if (title != null) builder.setTitle(title);
        if (message != null) builder.setMessage(message);
        if (icon != null) builder.setIcon(icon);
        if (customTitleView != null) builder.setCustomTitle(customTitleView);
        View content = view != null ? view : customView != null ? customView : contentView;
        if (content != null) builder.setView(content);
        if (dismissListener != null) builder.setOnDismissListener(dismissListener);
        if (cancelListener != null) builder.setOnCancelListener(cancelListener);
    }
}
