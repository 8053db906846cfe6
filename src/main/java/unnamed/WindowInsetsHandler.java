/*
 * Insets builder that passes each applyInsets call to the wrapped builder. The int type becomes a
 * mask through InsetsTypes.toTypeMask, and the insets become platform insets.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;

public class WindowInsetsHandler extends WindowInsetsBuilderImpl {
   public WindowInsetsHandler() {
   }

   public WindowInsetsHandler(WindowInsetsCompat insets) {
      super(insets);
   }

   @Override
   public void applyInsets(int type, Insets insets) {
      builder.setInsets(InsetsTypes.toTypeMask(type), insets.toPlatformInsets());
   }
}
