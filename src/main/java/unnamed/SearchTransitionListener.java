/*
 * Drives the search view's transition states around one AnimatorSet: on start the view is marked
 * SHOWING or HIDING, and on end SHOWN or HIDDEN, with mode choosing which pair applies.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.google.android.material.search.SearchView;

public final class SearchTransitionListener extends AnimatorListenerAdapter {
   // 0 for the show animation, anything else for the hide animation
   public final byte mode;
   public final SearchBarAnimationHelper owner;
   public final AnimatorSet animatorSet;

   public SearchTransitionListener(SearchBarAnimationHelper owner, AnimatorSet set, byte mode) {
      super();
      this.mode = mode;
      this.owner = owner;
      this.animatorSet = set;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      byte mode = this.mode;
      AnimatorSet animatorSet = this.animatorSet;
      SearchBarAnimationHelper owner = this.owner;
      switch (mode) {
         case 0:
            // At the end of the show animation, i() is called on the search view only when c()
            // returns false.
            SearchView searchView = owner.searchView;
            SearchView searchView2 = owner.searchView;
            if (!searchView.c()) {
               searchView2.i();
            }

            searchView2.setTransitionState(VisibilityState.SHOWN);
            // hideAnimatorSet is cleared only while it still refers to this listener's set, so a
            // set stored there afterwards is left in place; both modes do this.
            if (owner.hideAnimatorSet == animatorSet) {
               owner.hideAnimatorSet = null;
            }
            break;
         default:
            // 8 is View.GONE, hiding the container once the hide animation finishes.
            owner.containerLayout.setVisibility(8);
            SearchView searchView3 = owner.searchView;
            if (!searchView3.c()) {
               owner.editText.clearFocus();
            }

            searchView3.setTransitionState(VisibilityState.HIDDEN);
            if (owner.hideAnimatorSet == animatorSet) {
               owner.hideAnimatorSet = null;
            }
      }

   }

   @Override
   public final void onAnimationStart(Animator animation) {
      byte mode = this.mode;
      SearchBarAnimationHelper owner = this.owner;
      switch (mode) {
         case 0:
            // 0 is View.VISIBLE, so the container is shown before the show animation runs.
            owner.containerLayout.setVisibility(0);
            owner.searchView.setTransitionState(VisibilityState.SHOWING);
            break;
         default:
            owner.searchView.setTransitionState(VisibilityState.HIDING);
      }

   }
}
