/*
 * Typed view holder for a layout rooted at a ConstraintLayout with two buttons, an icon, a text
 * label and a toggle group. inflate looks up each child by ID in a fixed order, stops at the first
 * one missing and raises an error naming that view's resource. The constructor stores the children
 * and also exposes the two buttons under a second pair of names.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ClearBrowserDataBinding implements ViewBinding {
   public final MaterialButton primaryButton;
   public final MaterialButton secondaryButton;
   public final ImageView icon;
   public final TextView label;
   public final ConstraintLayout root;
   public final MaterialButtonToggleGroup toggleGroup;
   /** The permission rows' names for the two buttons: ask is the primary button, block the secondary. */
   public final MaterialButton askSiteSettings;
   public final MaterialButton blockSiteSettings;

   public ClearBrowserDataBinding(ConstraintLayout root, MaterialButton primaryButton, MaterialButton secondaryButton, ImageView icon, TextView label, MaterialButtonToggleGroup toggleGroup) {
      this.root = root;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.icon = icon;
      this.label = label;
      this.toggleGroup = toggleGroup;
      this.askSiteSettings = primaryButton;
      this.blockSiteSettings = secondaryButton;
   }

   /**
    * Inflates with no parent, so the root element's XML layout parameters are ignored until the
    * root is added to a container.
    */
   public static ClearBrowserDataBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(jp.prideto.berrybrowser.R.layout.clear_browser_data, null, false);
      // id is updated before each lookup, so the error always names the first view that was not
      // found.
      int id = 2131296411;
      MaterialButton clearButton = (MaterialButton)ViewFinder.o(view, 2131296411);
      if (clearButton != null) {
         id = 2131296412;
         MaterialButton cancelButton = (MaterialButton)ViewFinder.o(view, 2131296412);
         if (cancelButton != null) {
            id = 2131297303;
            ImageView icon = (ImageView)ViewFinder.o(view, 2131297303);
            if (icon != null) {
               id = 2131297471;
               TextView description = (TextView)ViewFinder.o(view, 2131297471);
               if (description != null) {
                  id = 2131297865;
                  MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup)ViewFinder.o(view, 2131297865);
                  if (toggleGroup != null) {
                     // The inflated root is cast to ConstraintLayout; a different root type in the
                     // layout would throw ClassCastException.
                     return new ClearBrowserDataBinding((ConstraintLayout)view, clearButton, cancelButton, icon, description, toggleGroup);
                  }
               }
            }
         }
      }

      ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
