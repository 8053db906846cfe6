package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.internal.Ref;

public final class DismissListener2 implements DialogInterface.OnDismissListener {
   // selects which target is cleaned up on dismiss
   public final byte kind;
   public final Object animationCharacteristic;

   /**
    * Kind 0 expects an OwnerHolder, and kind 1 a Ref.ObjectRef holding a Cancellable. Any other
    * kind expects a BrowserPermissionManager. A mismatched target fails with a cast error on
    * dismiss.
    */
   public DismissListener2(Object target, byte kind) {
      this.kind = kind;
      this.animationCharacteristic = target;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      byte kind = this.kind;
      Object target = this.animationCharacteristic;
      switch (kind) {
         case 0: {
            // There may be no current tracker.
            Tracker tracker = TrackerRegistry.forOwner(((OwnerHolder) target).owner).current();
            if (tracker != null) {
               tracker.release();
            }
            return;
         }
         case 1: {
            // The holder may be empty.
            Cancellable job = (Cancellable) ((Ref.ObjectRef) target).element;
            if (job != null) {
               job.cancel(null);
            }
            return;
         }
         default:
            ((BrowserPermissionManager) target).pendingRequest = null;
            return;
      }
   }
}
