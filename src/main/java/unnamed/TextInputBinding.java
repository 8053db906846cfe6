package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of a one-field text dialog (text, number, URL, folder name): its root and text field, and the
 * field's layout where the dialog keeps it. The kind tells the dialog layouts apart.
 */
public final class TextInputBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    public final byte kind;

    public TextInputBinding(ConstraintLayout root, TextInputEditText editText, byte kind) {
        this(root, editText, null, kind);
    }

    public TextInputBinding(ConstraintLayout root, TextInputEditText editText, TextInputLayout inputLayout, byte kind) {
        this.root = root;
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
