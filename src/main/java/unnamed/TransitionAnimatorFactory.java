/*
 * Contract for supplying the Animator that runs when a child view enters or leaves a container.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

public interface TransitionAnimatorFactory {
    Animator createEnterAnimator(ViewGroup container, View childView);

    Animator createExitAnimator(ViewGroup container, View childView);
}
