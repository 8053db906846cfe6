/*
 * Keeps a row's root layout and its two text views together, fixed at construction, and returns
 * that root as the ViewBinding root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Row with a title and a subtitle (TypedItemAdapter's title entries).
 */
public final class TwoTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * No argument is checked here, so the caller must pass the row's own title and subtitle views.
     */
    public TwoTextBinding(ConstraintLayout root, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
