/*
 * Builds a Visibility transition that plays a slide, a fade and any extra animators at the same
 * time when a view appears or disappears. Both onAppear and onDisappear go through
 * createAnimatorSet, which asks each TransitionAnimator for its appear or disappear animator. It
 * then fills in a duration and an interpolator from theme attributes, but only where none was set,
 * and combines the animators with playTogether. The slide direction is fixed at construction by
 * the boolean flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ComboVisibility extends Visibility {
     public final TransitionAnimator primaryTransition;
   public final FadeTransition secondaryTransition;
   /**
    * Starts empty, and each element is cast to TransitionAnimator in createAnimatorSet, so
    * anything else added here fails there.
    */
   public final ArrayList extraTransitions = new ArrayList();

    public ComboVisibility(boolean z) {
         SlideTransition slideTransition;
        // The flag selects only the slide argument; the fade part is the same either way.
        if (z) {
            slideTransition = new SlideTransition(80);
        } else {
            slideTransition = new SlideTransition(48);
        }
        FadeTransition fadeTransition = new FadeTransition();
        
        this.primaryTransition = slideTransition;
         this.secondaryTransition = fadeTransition;
    }

    public static void addAnimator(ArrayList arrayList, TransitionAnimator transitionAnimator, ViewGroup viewGroup, View view, boolean z) {
         // A null animator is skipped, so a missing transition adds nothing instead of failing.
         if (transitionAnimator != null) {
            arrayList.add(z ? transitionAnimator.createAppear(viewGroup, view) : transitionAnimator.createDisappear(viewGroup, view));
        }
    }

    public final AnimatorSet createAnimatorSet(ViewGroup viewGroup, View view, boolean z) {
         AnimatorSet animatorSet = new AnimatorSet();
        ArrayList arrayList = new ArrayList();
        addAnimator(arrayList, this.primaryTransition, viewGroup, view, z);
        addAnimator(arrayList, this.secondaryTransition, viewGroup, view, z);
        Iterator it = this.extraTransitions.iterator();
        while (it.hasNext()) {
                         addAnimator(arrayList, (TransitionAnimator) it.next(), viewGroup, view, z);
        }
        Context context = viewGroup.getContext();
         int constant = Constants4.value;
        // -1 means no duration was set, so the theme attribute is read only then; its own -1
        // default leaves the duration untouched, and an explicit setDuration call always wins.
        if (getDuration() == -1) {
            int duration = AppLabelUtils.resolveInt(context, 2130969551, -1);
            if (duration != -1) {
                setDuration(duration);
            }
        }
        EaseInterpolator easeInterpolator = AnimationUtils2.DEFAULT_INTERPOLATOR;
        // The interpolator is filled in the same way: only when none was set, from the theme,
        // falling back to DEFAULT_INTERPOLATOR.
        if (getInterpolator() == null) {
            setInterpolator(SearchEditTextBase.resolveInterpolator(context, 2130969568, easeInterpolator));
        }
        // All collected animators start together; with no extras, the set holds the slide and the
        // fade.
        AnimatorSets.playTogether(animatorSet, arrayList);
        return animatorSet;
    }

    @Override // android.transition.Visibility
    public final Animator onAppear(ViewGroup viewGroup, View view, TransitionValues transitionValues, TransitionValues transitionValues2) {
         return createAnimatorSet(viewGroup, view, true);
    }

    @Override // android.transition.Visibility
    public final Animator onDisappear(ViewGroup viewGroup, View view, TransitionValues transitionValues, TransitionValues transitionValues2) {
         return createAnimatorSet(viewGroup, view, false);
    }
}
