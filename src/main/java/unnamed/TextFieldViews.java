package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of the action dialogs that hold one text field; kind tells which layout it came
 * from (ActionDialogPresenter builds it, the dialogs' button listeners read input).
 */
public final class TextFieldViews implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final TextInputEditText input;

    public TextFieldViews(ConstraintLayout root, TextInputEditText input, int kind) {
        this.kind = kind;
        this.root = root;
        this.input = input;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
