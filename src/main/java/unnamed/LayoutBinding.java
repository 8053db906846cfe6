/*
 * View binding that wraps a constraint layout root and one text view; the three-argument
 * constructor also keeps the view under its dropdown type, together with a kind number.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class LayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView;

    public LayoutBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.root = constraintLayout;
        this.textView = textView;
    }

    /** The action editor's one-dropdown layouts (kind = which layout): the dropdown is the text view. */
    public MaterialAutoCompleteTextView view;
    public int kind;

    /**
     * Bindings made with the two-argument constructor leave view null and kind 0.
     */
    public LayoutBinding(ConstraintLayout constraintLayout, MaterialAutoCompleteTextView view, int kind) {
        this(constraintLayout, view);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
