package unnamed;

import androidx.viewbinding.ViewBinding;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBindings;

/**
 * One binding type serves several layouts. rootKind records which layout it is and decides the
 * cast in getRoot.
 */
public final class ItemBinding implements ViewBinding {
   public final byte rootKind;
   public final ViewGroup root;
   public final View firstView;
   public final View secondView;
   /** The quick-control pie menu's binding (kind 10, HttpExchange) reads its first view under this name. */
   public final View menuView;
   /** FilterListsFragment's header row (kind 8) reads its button under this name. */
   public View actionButton;
   /**
    * Named only by LayoutChangeHandler's last kind, which no file creates: the bound view's x on
    * screen and the window's visible frame, stored there after layout.
    */
   public int screenX;
   public final Rect visibleFrame = new Rect();

   /**
    * Stores the checkbox as firstView and the text as secondView, the reverse of the parameter
    * order.
    */
   public ItemBinding(ConstraintLayout layout, TextView text, CheckBox box, byte kind) {
      this.rootKind = kind;
      this.root = layout;
      this.secondView = text;
      this.firstView = box;
      this.menuView = box;
   }

   /** AddressBarViewHolder's secondary row (layout item): the clickable first_view and the second_view icon. */
   public ItemBinding(ConstraintLayout layout, View first, android.widget.ImageView second) {
      this(layout, first, second, (byte) 0);
   }

   public ItemBinding(ViewGroup group, View first, View second, byte kind) {
      this.rootKind = kind;
      this.root = group;
      this.firstView = first;
      this.secondView = second;
      this.menuView = first;
      this.actionButton = first;
   }

   /**
    * Always kind 6, with the checkbox as firstView and the input field as secondView.
    */
   public ItemBinding(ConstraintLayout layout, TextView text, CheckBox box, TextInputEditText input) {
      this.rootKind = 6;
      this.root = layout;
      this.firstView = box;
      this.secondView = input;
      this.menuView = box;
   }

   /**
    * The view must be a MaterialCardView holding both child ids. The result is kind 9, with the
    * text as firstView and the button as secondView.
    */
   public static ItemBinding bind(View view) {
      // id always holds the view currently being looked up, so the error names the first missing
      // one.
      int id = 2131297675;
      TextView text = (TextView)ViewBindings.findChildViewById(view, 2131297675);
      if (text != null) {
         id = 2131297946;
         MaterialButton button = (MaterialButton)ViewBindings.findChildViewById(view, 2131297946);
         if (button != null) {
            return new ItemBinding((MaterialCardView)view, text, (View)button, (byte)9);
         }
      }

      ThrowHelper.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   /**
    * UrlNavigator's "open in app" confirmation: the app's icon and name rows (GUESS: the image item
    * layout, the one binding of an icon with its texts; ShowDialogCoroutine kind 14 fills nothing).
    */
   public static ItemBinding inflate(LayoutInflater inflater) {
      return inflateImageItem(inflater);
   }

   /**
    * Inflated with no parent, so the root's layout params are not applied and the root is not
    * attached. All three child ids must exist; the result is kind 4.
    */
   public static ItemBinding inflateImageItem(LayoutInflater inflater) {
      View view = inflater.inflate(2131493244, null, false);
      int id = 2131296360;
      ImageView image = (ImageView)ViewBindings.findChildViewById(view, 2131296360);
      if (image != null) {
         id = 2131296361;
         TextView text = (TextView)ViewBindings.findChildViewById(view, 2131296361);
         if (text != null) {
            id = 2131296608;
            TextView extra = (TextView)ViewBindings.findChildViewById(view, 2131296608);
            if (extra != null) {
               return new ItemBinding((ConstraintLayout)view, image, (View)text, (byte)4);
            }
         }
      }

      ThrowHelper.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   /**
    * The byte constructor puts the checkbox in firstView and the text in secondView; the result is
    * kind 7.
    */
   public static ItemBinding inflateCheckableItem(LayoutInflater inflater) {
      View view = inflater.inflate(2131493281, null, false);
      int id = 2131297430;
      TextView text = (TextView)ViewBindings.findChildViewById(view, 2131297430);
      if (text != null) {
         id = 2131297774;
         CheckBox box = (CheckBox)ViewBindings.findChildViewById(view, 2131297774);
         if (box != null) {
            return new ItemBinding((ConstraintLayout)view, (TextView)text, box, (byte)7);
         }
      }

      ThrowHelper.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   /**
    * Kind 9 is a MaterialCardView and 10 a FrameLayout. Every other kind, unknown ones included,
    * is cast to ConstraintLayout and throws if the root is something else.
    */
   @Override
   public final View getRoot() {
      ViewGroup root = this.root;
      switch (this.rootKind) {
         case 0:
            return (ConstraintLayout)root;
         case 1:
            return (ConstraintLayout)root;
         case 2:
            return (ConstraintLayout)root;
         case 3:
            return (ConstraintLayout)root;
         case 4:
            return (ConstraintLayout)root;
         case 5:
            return (ConstraintLayout)root;
         case 6:
            return (ConstraintLayout)root;
         case 7:
            return (ConstraintLayout)root;
         case 8:
            return (ConstraintLayout)root;
         case 9:
            return (MaterialCardView)root;
         case 10:
            return (FrameLayout)root;
         default:
            return (ConstraintLayout)root;
      }
   }

   /** The pie-menu binding's label (secondView), as LayoutChangeHandler kind 3 reads it. */
   public final View getOverlayText() {
      return this.secondView;
   }

   /** The pie-menu binding's menu (firstView), as LayoutChangeHandler kind 3 reads it. */
   public final View getPieMenu() {
      return this.firstView;
   }
}
