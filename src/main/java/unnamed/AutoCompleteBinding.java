/*
 * Holds a layout's root ConstraintLayout and its start and end autocomplete dropdowns, and returns
 * the root through the ViewBinding contract.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class AutoCompleteBinding implements ViewBinding {

    // Selects which layout this binding was created for; every variant has the same root.
    public final byte layoutVariant;
    public final ConstraintLayout rootView;
    public final MaterialAutoCompleteTextView startDropdown;
    public final MaterialAutoCompleteTextView endDropdown;

    public AutoCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialAutoCompleteTextView startDropdown, @NonNull MaterialAutoCompleteTextView endDropdown, byte layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootView = rootView;
        this.startDropdown = startDropdown;
        this.endDropdown = endDropdown;
    }

    @Override
    @NonNull public final View getRoot() {
        // Case 0, case 1 and the default for any other byte all return the same rootView, so
        // layoutVariant never changes what getRoot gives back.
        switch (layoutVariant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            default:
                return rootView;
        }
    }

}
