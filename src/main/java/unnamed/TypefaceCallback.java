/*
 * Handles callbacks for one of two targets chosen by kind: 0 is a Material Chip, and any other
 * value is an e85 helper. A() receives a Typeface. For a chip it sets the text again, then
 * requests layout and a redraw. For the helper, z() always, and A() only when fontWeightAdjusted
 * is false, sets helper.e and calls a() on the delegate read from f, if there is one.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class TypefaceCallback extends ye6 {
   public final int kind;
   public final Object target;

   public TypefaceCallback(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void A(Typeface typeface, boolean fontWeightAdjusted) {
      switch(this.kind) {
         case 0:
            Chip chip = (Chip)this.target;
            yc0 drawable = chip.q;
            // Y0 decides whether the chip shows the a0 text from its yc0 or keeps its current
            // text; either way setText runs again.
            if (drawable.Y0) {
               chip.setText(drawable.a0);
            } else {
               chip.setText(chip.getText());
            }

            chip.requestLayout();
            chip.invalidate();
            return;
         default:
            // When fontWeightAdjusted is true, the helper is left unchanged.
            if (!fontWeightAdjusted) {
               e85 helper = (e85)this.target;
               helper.e = true;
               // A null from f.get() skips the delegate call, but e has already been set.
               d85 delegate = (d85)helper.f.get();
               if (delegate != null) {
                  delegate.a();
                  return;
               }
            }

      }
   }

   @Override
   public final void z(int reason) {
      switch(this.kind) {
         case 0:
            // A chip target ignores z().
            break;
         default:
            e85 helper = (e85)this.target;
            helper.e = true;
            d85 delegate = (d85)helper.f.get();
            if (delegate != null) {
               delegate.a();
               return;
            }
      }

   }
}
