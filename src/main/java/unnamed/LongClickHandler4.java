/*
 * Handles long presses on an address bar view holder: kind 0 toggles it between expanded and
 * collapsed, and any other kind only collapses it when expanded.
 */
package unnamed;

import android.view.View;

public final class LongClickHandler4 implements View.OnLongClickListener {
   public final byte kind;
   public final AddressBarViewHolder target;

   public LongClickHandler4(AddressBarViewHolder target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onLongClick(View view) {
      byte kind = this.kind;
      AddressBarViewHolder target = this.target;
      switch(kind) {
         case 0:
            if (target.expanded) {
               target.collapse();
            } else {
               target.expand();
            }

            // Returning true consumes the long press, so no click follows it.
            return true;
         default:
            if (target.expanded) {
               target.collapse();
            }

            return true;
      }
   }
}
