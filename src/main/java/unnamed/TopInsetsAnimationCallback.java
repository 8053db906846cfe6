/*
 * A window-insets animation callback that moves the children of the bound ConstraintLayout
 * vertically in step with an insets animation whose type mask has bit 8 set. onPrepare records the
 * guideline's top before the change and onStart records it after the new layout. onProgress then
 * offsets every child by the distance still to travel, so the views slide from their old position
 * to their new one.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import java.util.Iterator;
import java.util.List;

public final class TopInsetsAnimationCallback extends InsetsAnimationCallbackBase {
    public final BatchStatement binding;
    public float prepareTop;
    public float startTop;

    public TopInsetsAnimationCallback(BatchStatement binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final void onPrepare(InsetsAnimationController insetsAnimationController) {
        this.prepareTop = ((Guideline) this.binding.guideline).getTop();
    }

    @Override
    public final WindowInsetsData onProgress(WindowInsetsData windowInsets, List list) {
        Object next;
        NullCheck.checkNotNullParameter(windowInsets, "insets");
        NullCheck.checkNotNullParameter(list, "runningAnimations");
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // Picks the first running animation whose type mask has bit 8 set. If none matches,
            // the children are not moved.
            if ((((InsetsAnimationController) next).impl.getTypeMask() & 8) != 0) {
                break;
            }
        }
        InsetsAnimationController insetsAnimationController = (InsetsAnimationController) next;
        if (insetsAnimationController != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) this.binding.root;
            NullCheck.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            Iterator children = new ViewTreeIterator2(8, constraintLayout);
            // The offset is (1 − fraction) × (prepareTop − startTop). For example, with prepareTop
            // 800, startTop 500 and fraction 0.25 it is 0.75 × 300 = 225. At fraction 1 the offset
            // is 0, so the views end at their laid-out position.
            while (children.hasNext()) {
                ((View) children.next()).setTranslationY((1 - insetsAnimationController.impl.getInterpolatedFraction()) * (this.prepareTop - this.startTop));
            }
        }
        // The insets are returned as received, not consumed.
        return windowInsets;
    }

    @Override
    public final AnimationBounds onStart(InsetsAnimationController insetsAnimationController, AnimationBounds animationBounds) {
        this.startTop = ((Guideline) this.binding.guideline).getTop();
        return animationBounds;
    }
}
