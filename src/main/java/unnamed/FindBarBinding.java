package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_find_bar, built by FindBar: the close button, the query field, the
 * next button, the match count and the prev button.
 */
public final class FindBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View closeView;
    public final View queryView;
    public final View nextView;
    public final View countView;
    public final View prevView;

    public FindBarBinding(ConstraintLayout root, View closeView, View queryView, View nextView, View countView, View prevView) {
        this.root = root;
        this.closeView = closeView;
        this.queryView = queryView;
        this.nextView = nextView;
        this.countView = countView;
        this.prevView = prevView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
