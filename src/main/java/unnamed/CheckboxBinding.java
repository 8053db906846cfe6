package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of a one-checkbox action dialog: its root and the checkbox. The kind tells the dialog layouts apart. */
public final class CheckboxBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CheckBox checkbox;
    public final byte kind;

    public CheckboxBinding(ConstraintLayout root, CheckBox checkbox, byte kind) {
        this.root = root;
        this.checkbox = checkbox;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
