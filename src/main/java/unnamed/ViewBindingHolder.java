/*
 * View binding holding a constraint-layout root and one title TextView, returning the layout as
 * the root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewBindingHolder implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public ViewBindingHolder(ConstraintLayout constraintLayout, TextView textView) {
        this.rootLayout = constraintLayout;
        this.titleView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
