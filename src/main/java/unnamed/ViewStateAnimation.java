/*
 * Animation whose mode picks what each frame does to the owner. Modes 0 and 1 scale the indicator
 * up from 0 to 1 or down from 1 to 0, and mode 2 moves it toward a target while shrinking the
 * progress. Any other mode hands the time to animateStep.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ViewStateAnimation extends Animation
{
    public final int mode;
    public final ViewStateOwner owner;

    public ViewStateAnimation(final ViewStateOwner owner, final int mode)
    {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void applyTransformation(final float interpolatedTime, final Transformation transformation)
    {
        final ViewStateOwner owner = this.owner;
        switch (mode)
        {
            default:
            case 3:
                owner.animateStep(interpolatedTime);
                break;
            case 0:
                owner.indicatorView.setScaleX(interpolatedTime);
                owner.indicatorView.setScaleY(interpolatedTime);
                break;
            case 1:
                final float scale = 1.0f - interpolatedTime;
                owner.indicatorView.setScaleX(scale);
                owner.indicatorView.setScaleY(scale);
                break;
            case 2:
                // Example: targetOffset 64 and originalOffset -40 give 24; with fromTop 100 at
                // time 0.5, topTo is 100 + (24 - 100) * 0.5 = 62.
                final int distanceToCompletelyHide = owner.targetOffset - Math.abs(owner.originalOffset);
                final int topTo = owner.fromTop + (int)(((float)(distanceToCompletelyHide - owner.fromTop) * (float)interpolatedTime));
                // Offsetting by the difference from the current top places the indicator at topTo.
                owner.offsetIndicator(topTo - owner.indicatorView.getTop());
                owner.progress.setScale(1.0f - interpolatedTime);
                break;
        }
    }
}
