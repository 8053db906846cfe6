/*
 * Serves ActionListFragment in two roles, chosen by kind. As a save-state listener, it hands the
 * bundle to the pending actionCallback and then clears it. As a result consumer, kind 0 passes an
 * ActivityResult's data and result code to the pending activityLauncher and clears it. Any other
 * kind passes a BundleHolder to deliverResult.
 */
package unnamed;

import android.os.Bundle;

public final class FragmentCallback implements SaveStateListener, Consumer3 {
   public final byte kind;
   public final ActionListFragment fragment;
   public FragmentCallback(final ActionListFragment fragment, final byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      ActionListFragment fragment = this.fragment;
      ActionCallback pendingResult = fragment.actionCallback;
      if (pendingResult != null) {
         pendingResult.saveState(outState);
      }

      // Cleared even when it was already null, so a callback gets at most one save after it is
      // set.
      fragment.actionCallback = null;
   }

   @Override
   public void onActivityResult(final Object content) {
      ActionListFragment fragment = this.fragment;
      switch (this.kind) {
         case 0: {
            androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) content;
            ActivityLauncher2 pendingActionResult = fragment.activityLauncher;
            if (pendingActionResult != null) {
               int requestCode = result.getResultCode();
               // Data comes before the result code in launch's argument order.
               pendingActionResult.launch(result.getData(), requestCode);
            }

            // Cleared after delivery, so one launcher receives only one result.
            fragment.activityLauncher = null;
            return;
         }
         default: {
            BundleHolder result = (BundleHolder) content;
            ActionListFragment.deliverResult(fragment, result);
            return;
         }
      }
   }
}
