/*
 * Binds a ConstraintLayout root and two Material auto-complete inputs, a start field and an end
 * field, so callers reach them as fields.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class ExposedDropdownBinding implements ViewBinding {
    /**
     * Read only in getRoot, where every branch returns the same layout, so its value has no effect
     * on the result.
     */
    public final int variant;
    public final ConstraintLayout layout;
    public final MaterialAutoCompleteTextView startInput;
    public final MaterialAutoCompleteTextView endInput;

    public ExposedDropdownBinding(ConstraintLayout rootView, MaterialAutoCompleteTextView startInput, MaterialAutoCompleteTextView endInput, int i) {
        this.variant = i;
        this.layout = rootView;
        this.startInput = startInput;
        this.endInput = endInput;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.layout;
            case 1:
                return this.layout;
            default:
                return this.layout;
        }
    }
}
