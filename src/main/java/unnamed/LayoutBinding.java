package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a layout's ConstraintLayout root and its one TextView; getRoot returns the root.
 */
public final class LayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView;

    public LayoutBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.root = constraintLayout;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
