/*
 * Runnable that rebinds the owning fragment's root view to its adapter's current item list. The
 * binding and adapter are read from the owner when the task runs, not when it is built, and both
 * variant values take the same path.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.widget.FrameLayout;

public final class AdapterRefreshTask2 implements Runnable {
   public final byte variant;
   public final GestureHistoryFragment owner;

   public AdapterRefreshTask2(GestureHistoryFragment owner, byte variant) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final void run() {
      // Because the adapter field is read only at run time, a null adapter at that moment ends in
      // the t63.C call and throw null instead of a bind.
      byte variant = this.variant;
      GestureHistoryFragment owner = this.owner;
      switch(variant) {
      case 0: {
         KProperty[] properties = GestureHistoryFragment.BINDING_PROPERTIES;
         FrameLayout root = owner.getBinding14().root;
         CookieAdapter adapter = owner.adapter;
         if (adapter != null) {
            BrushCompanion.bindAdapter(root, adapter.getItems(), false);
            return;
         }

         t63.C("adapter");
         throw null;
      }
      default: {
         KProperty[] properties = GestureHistoryFragment.BINDING_PROPERTIES;
         FrameLayout root = owner.getBinding14().root;
         CookieAdapter adapter = owner.adapter;
         if (adapter != null) {
            BrushCompanion.bindAdapter(root, adapter.getItems(), false);
            return;
         }

         t63.C("adapter");
         throw null;
      }
      }
   }
}
