/*
 * Picks the insets controller implementation by SDK level and forwards appearance changes to it.
 * From a controller, level 35 and above gets Impl35, and anything else gets Impl30. From a window
 * and view, the levels are 35, then 30, then the base implementation. Each implementation also
 * receives a ResponseBodyWrapper built from the controller or the view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

final class InsetsControllerCompat {
   public final AppHelpers impl;

   public InsetsControllerCompat(WindowInsetsController controller) {
      if (Build.VERSION.SDK_INT >= 35) {
         this.impl = new WindowInsetsControllerImpl35(controller, new ResponseBodyWrapper(controller));
         return;
      }

      this.impl = new WindowInsetsControllerImpl30(controller, new ResponseBodyWrapper(controller));
   }

   public InsetsControllerCompat(Window window, View view) {
      ResponseBodyWrapper keyboard = new ResponseBodyWrapper(view);
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 35) {
         this.impl = new WindowInsetsControllerImpl35(window, keyboard);
         return;
      }

      if (sdk >= 30) {
         this.impl = new WindowInsetsControllerImpl30(window, keyboard);
         return;
      }

      this.impl = new WindowInsetsControllerImpl(window, keyboard);
   }

   public final void setAppearance(int value) {
      // The appearance value is forwarded to the implementation's setOrientation.
      this.impl.setOrientation(value);
   }
}
