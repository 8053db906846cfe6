/*
 * View binding for a layout made of a ConstraintLayout root and one TextView; getRoot hands back
 * the root it was constructed with.
 */
package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintTextBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView textView;

    public ConstraintTextBinding(ConstraintLayout rootView, TextView textView) {
        this.root = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
