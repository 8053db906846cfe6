package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/** View binding of a one-dropdown action dialog: its root and the dropdown. The kind tells the dialog layouts apart. */
public final class DropdownBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialAutoCompleteTextView dropdown;
    public final byte kind;

    public DropdownBinding(ConstraintLayout root, MaterialAutoCompleteTextView dropdown, byte kind) {
        this.root = root;
        this.dropdown = dropdown;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
