// Stands for androidx.appcompat.app.AlertController.AlertParams under the renamed fields DialogBuilder's callers set (a the themed context, d the title, s the view); DialogBuilder.q holds one and create() applies it, as AlertDialogBuilder does with DialogParams.
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class oc {
    public final ContextThemeWrapper a;
    public CharSequence d;
    public View s;

    public oc(ContextThemeWrapper a) {
        this.a = a;
    }

    /** Sets what was set here; a field left null keeps what the builder's setters gave. */
    public void applyTo(AlertDialog.Builder builder) {
        if (d != null) builder.setTitle(d);
        if (s != null) builder.setView(s);
    }
}
