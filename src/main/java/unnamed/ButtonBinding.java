/*
 * Holds a layout whose root view is a MaterialButton and exposes that view both as rootButton and
 * as button. Three factories inflate the same resource and differ only in the variant number they
 * store. getRoot returns the same button for every variant.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class ButtonBinding implements ViewBinding {
   /**
    * Set to 0, 1 or 2 by the three factories, and read only by getRoot.
    */
   public final int variant;
   public final MaterialButton rootButton;
   public final MaterialButton button;

   public ButtonBinding(MaterialButton rootButton, MaterialButton button, int variant) {
      this.variant = variant;
      this.rootButton = rootButton;
      this.button = button;
   }

   public static ButtonBinding inflate(LayoutInflater inflater) {
      // Inflates without a parent and with attachToRoot false, so the caller must add the view to
      // a hierarchy.
      View view = inflater.inflate(2131493668, null, false);
      if (view != null) {
         // Throws ClassCastException if the layout's root is not a MaterialButton.
         MaterialButton root = (MaterialButton)view;
         return new ButtonBinding(root, root, 0);
      } else {
         throw new NullPointerException("rootView");
      }
   }

   public static ButtonBinding inflateVariantB(LayoutInflater inflater) {
      View view = inflater.inflate(2131493668, null, false);
      if (view != null) {
         MaterialButton root = (MaterialButton)view;
         return new ButtonBinding(root, root, 1);
      } else {
         throw new NullPointerException("rootView");
      }
   }

   public static ButtonBinding inflateVariantC(LayoutInflater inflater) {
      View view = inflater.inflate(2131493668, null, false);
      if (view != null) {
         MaterialButton root = (MaterialButton)view;
         return new ButtonBinding(root, root, 2);
      } else {
         throw new NullPointerException("rootView");
      }
   }

   @Override
   public final View getRoot() {
      // Every branch returns rootButton.
      MaterialButton root;
      switch(this.variant) {
      case 0:
         root = this.rootButton;
         return root;
      case 1:
         root = this.rootButton;
         return root;
      default:
         root = this.rootButton;
         return root;
      }
   }
}
