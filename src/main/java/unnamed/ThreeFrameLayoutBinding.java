/*
 * View binding for a layout with three required frame containers under a ConstraintLayout root.
 * inflate builds the view, looks up each frame in turn and wraps all three, or fails by naming the
 * first frame that is missing.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import jp.prideto.berrybrowser.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThreeFrameLayoutBinding implements ViewBinding {
    public final ConstraintLayout frameRootLayout;
    public final FrameLayout frameOne;
    public final FrameLayout frameThree;
    public final FrameLayout frameTwo;

    public ThreeFrameLayoutBinding(ConstraintLayout rootView, FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree) {
        this.frameRootLayout = rootView;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
    }

    public static ThreeFrameLayoutBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false, so the caller must add getRoot() to a parent;
        // container only supplies the layout parameters.
        View inflate = inflater.inflate(R.layout.three_frame_layout, container, false);
        // i is set to each ID just before it is looked up, so the exception after the chain names
        // the first frame that was not found.
        int i = R.id.frame_one;
        FrameLayout frameOne = (FrameLayout) DurationFactory.findViewById(inflate, R.id.frame_one);
        if (frameOne != null) {
            i = R.id.frame_two;
            FrameLayout frameTwo = (FrameLayout) DurationFactory.findViewById(inflate, R.id.frame_two);
            if (frameTwo != null) {
                i = R.id.frame_three;
                FrameLayout frameThree = (FrameLayout) DurationFactory.findViewById(inflate, R.id.frame_three);
                if (frameThree != null) {
                    // The root is cast to ConstraintLayout, so the layout's top element must be
                    // one.
                    return new ThreeFrameLayoutBinding((ConstraintLayout) inflate, frameOne, frameTwo, frameThree);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.frameRootLayout;
    }
}
