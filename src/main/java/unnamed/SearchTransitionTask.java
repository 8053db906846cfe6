/*
 * Finishes a search view transition on a host helper: mode 0 marks it shown and any other mode
 * marks it hidden. Both paths report the new visibility to the animation helper and set the
 * transition state. The host's pending transition is cleared only if it still points at this
 * task's target, so a newer transition is left in place.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchTransitionTask {
   public final byte mode;
   public final SearchBarAnimationHelper host;
   public final jg target;

   public SearchTransitionTask(SearchBarAnimationHelper host, jg target, byte mode) {
      this.mode = mode;
      this.host = host;
      this.target = target;
   }

   private final void applyShown() {
      this.host.animationHelper.c(true);
      SearchView searchView = this.host.searchView;
      if (!searchView.c()) {
         searchView.i();
      }

      searchView.setTransitionState(t65.SHOWN);
      if (this.host.pendingTransition == this.target) {
         this.host.pendingTransition = null;
      }

   }

   private final void applyHidden() {
      this.host.animationHelper.c(false);
      // The hidden path also sets the container to GONE (8).
      this.host.containerLayout.setVisibility(8);
      SearchView searchView = this.host.searchView;
      if (!searchView.c()) {
         this.host.editText.clearFocus();
      }

      searchView.setTransitionState(t65.HIDDEN);
      if (this.host.pendingTransition == this.target) {
         this.host.pendingTransition = null;
      }

   }

   public final void apply() {
      switch (this.mode) {
         case 0:
            this.applyShown();
            return;
         default:
            this.applyHidden();
      }
   }
}
