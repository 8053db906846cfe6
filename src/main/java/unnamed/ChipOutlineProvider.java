/*
 * Gives the view an outline taken from the chip's drawable, so shadow and clipping follow the
 * chip's shape; the view argument is ignored in favour of the stored chip.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider extends ViewOutlineProvider {
   public final Chip chip;

   public ChipOutlineProvider(Chip chip) {
      super();
      this.chip = chip;
   }

   @Override
   public final void getOutline(View view, Outline outline) {
      ChipDrawable drawable = (ChipDrawable) this.chip.getChipDrawable();
      if(drawable != null) {
         drawable.getOutline(outline);
      } else {
         // With no drawable, zero alpha keeps the outline from casting a shadow.
         outline.setAlpha(0.0F);
      }

   }
}
