/*
 * Shifts every child of the layout root vertically while a window-insets animation runs. The shift
 * starts at the difference between two guideline positions and shrinks to zero. onPrepare records
 * the guideline's top before the change and onStart records it after. onProgress offsets each
 * child by the remaining fraction of that difference.
 */
package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import java.util.Iterator;
import java.util.List;

public final class GuidelineInsetsListener extends WindowInsetsAnimationCompat.Callback {
    public final GuidelineLayoutBinding holder;
    public float initialTop;
    public float startTop;

    public GuidelineInsetsListener(GuidelineLayoutBinding holder) {
        // Dispatch mode 0 is DISPATCH_MODE_STOP, so the animation is not passed on to this view's
        // descendants.
        super(0);
        this.holder = holder;
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        this.initialTop = ((Guideline) this.holder.guideline).getTop();
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        Object obj;
        Iterator iterator = runningAnimations.iterator();
        // Find the first running animation whose type mask includes bit 8
        do {
            if(!iterator.hasNext()) {
                obj = null;
                break;
            }

            obj = iterator.next();
        }
        while((((WindowInsetsAnimationCompat)obj).getTypeMask() & 8) == 0);

        WindowInsetsAnimationCompat animation = (WindowInsetsAnimationCompat)obj;
        // Without a matching animation the insets pass through untouched and the children keep
        // their current translation.
        if(animation != null) {
            ViewGroup root = (ConstraintLayout) this.holder.root;
            for(int index = 0; index < root.getChildCount(); ++index) {
                View child = root.getChildAt(index);
                if(child == null) {
                    InsetsHandler.throwIndexOutOfBounds();
                    return null;
                }

                // With initialTop 800, startTop 500 and interpolated fraction 0.25, each child
                // moves by 0.75 * 300 = 225 px, and the offset reaches 0 at fraction 1.
                child.setTranslationY((1f - animation.getInterpolatedFraction()) * (this.initialTop - this.startTop));
            }
        }

        return insets;
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        this.startTop = ((Guideline) this.holder.guideline).getTop();
        return bounds;
    }
}
