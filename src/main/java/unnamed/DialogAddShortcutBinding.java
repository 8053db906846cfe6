package unnamed;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the add-shortcut dialog (layout 0x7f0c017a) that AddShortcutDialogFragment builds: the
 * icon button and the title and URL fields.
 */
public final class DialogAddShortcutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton iconButton;
    public final TextInputEditText titleEditText;
    public final TextInputLayout titleLayout;
    public final TextInputEditText urlEditText;
    public final TextInputLayout urlLayout;
    /** The title and URL fields under the names DialogClickListener2 kind 9 reads them by. */
    public final TextInputEditText titleInput;
    public final TextInputEditText urlField;

    public DialogAddShortcutBinding(ConstraintLayout root, ImageButton iconButton, TextInputEditText titleEditText,
            TextInputLayout titleLayout, TextInputEditText urlEditText, TextInputLayout urlLayout) {
        this.root = root;
        this.iconButton = iconButton;
        this.titleEditText = titleEditText;
        this.titleLayout = titleLayout;
        this.urlEditText = urlEditText;
        this.urlLayout = urlLayout;
        this.titleInput = titleEditText;
        this.urlField = urlEditText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
