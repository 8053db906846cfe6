package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import android.widget.TextView;

/**
 * View binding of the action dialogs that hold one text field; kind tells which layout it came
 * from (ActionDialogPresenter builds it, the dialogs' button listeners read input).
 */
public final class TextFieldViews implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final TextInputEditText input;
    /** The field's layout and the title view: FilterDialogFragment's form only (null in the action dialogs' form). */
    public final TextInputLayout layout;
    public final TextView title;

    public TextFieldViews(ConstraintLayout root, TextInputEditText input, int kind) {
        this.kind = kind;
        this.root = root;
        this.input = input;
        this.layout = null;
        this.title = null;
    }

    /** FilterDialogFragment's form (the filter URL field, its layout and the title view); kind -1. */
    public TextFieldViews(ConstraintLayout root, TextInputEditText input, TextInputLayout layout, TextView title) {
        this.kind = -1;
        this.root = root;
        this.input = input;
        this.layout = layout;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
