/*
 * Reacts to a view's next layout pass once and then unregisters itself. Kinds 0 and 1 check
 * whether the last line of the binding's primary or secondary text is ellipsized and store the
 * answer in the shared hz3 flag; when the text fits, they replace it with the stored string and
 * make it selectable. Any other kind places an AlphaGradientView marker along the view's height in
 * landscape or its width otherwise, in proportion to an alpha value, and then hands the marker the
 * AlphaValue held in flag.m.
 */
package unnamed;

import android.content.res.Configuration;
import android.text.Layout;
import android.view.View;

import jp.prideto.berrybrowser.preference_widget.AlphaGradientView;
import jp.prideto.berrybrowser.widget_browser.DragFixTextView;
import androidx.appcompat.widget.PopupMenu;

public final class LayoutChangeHandler2 implements View.OnLayoutChangeListener {
   public final int kind;
   public final Object owner;
   public final hz3 flag;
   public final Object data;

   /**
    * Constructor for the text kinds; kind should be 0 or 1 here, since any other value takes the
    * gradient branch, which expects owner to be an AlphaValue and data a PopupMenu.
    */
   public LayoutChangeHandler2(PopupMenu binding, hz3 flag, String text, int kind) {
      this.kind = kind;
      this.owner = binding;
      this.flag = flag;
      this.data = text;
   }

   /**
    * owner and data swap roles compared with the text constructor: owner holds the alpha value and
    * data holds the binding.
    */
   public LayoutChangeHandler2(AlphaValue color, PopupMenu binding, hz3 flag) {
      this.kind = 2;
      this.owner = color;
      this.data = binding;
      this.flag = flag;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      hz3 flag = this.flag;
      Object owner = this.owner;
      Object data = this.data;
      switch (this.kind) {
         case 0: {
            // Unregistering before the null check means a layout that is not ready yet is not
            // checked again on later passes.
            view.removeOnLayoutChangeListener(this);
            PopupMenu binding = (PopupMenu)owner;
            Layout layout = ((DragFixTextView)binding.textPrimary).getLayout();
            if (layout != null) {
               int lineCount = layout.getLineCount();
               // A positive ellipsis count on the last line means the text was cut off, so three
               // lines with the last one ellipsized store TRUE; zero lines skips to the else
               // branch and stores FALSE.
               if (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0) {
                  flag.m = Boolean.TRUE;
               } else {
                  // A truncated text is left untouched with TRUE stored; only text that fits is
                  // swapped for the full string and made selectable.
                  flag.m = Boolean.FALSE;
                  ((DragFixTextView)binding.textPrimary).setText((String)data);
                  ((DragFixTextView)binding.textPrimary).setTextIsSelectable(true);
               }
            }
            return;
         }
         case 1: {
            view.removeOnLayoutChangeListener(this);
            PopupMenu binding = (PopupMenu)owner;
            Layout layout = ((DragFixTextView)binding.textSecondary).getLayout();
            if (layout != null) {
               int lineCount = layout.getLineCount();
               if (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0) {
                  flag.m = Boolean.TRUE;
               } else {
                  flag.m = Boolean.FALSE;
                  ((DragFixTextView)binding.textSecondary).setText((String)data);
                  ((DragFixTextView)binding.textSecondary).setTextIsSelectable(true);
               }
            }
            return;
         }
         default: {
            AlphaGradientView gradientView = (AlphaGradientView)((PopupMenu)data).alphaView;
            view.removeOnLayoutChangeListener(this);
            int defaultPosition = AlphaGradientView.DEFAULT_POSITION;
            // Inverts an alpha of 0 to 255 onto 0 to 1, using float division because value is cast
            // first: 255 gives 0, 0 gives 1, and 51 gives 0.8.
            float fraction = 1.0F - (float)((AlphaValue)owner).value / 255;
            Configuration configuration = view.getContext().getResources().getConfiguration();
            xi2.R(configuration, "getConfiguration(...)");
            // Orientation 2 is landscape in Configuration, so height is used there, and width in
            // every other orientation.
            if (configuration.orientation == 2) {
               float height = (float)view.getHeight();
               // An unmeasured view has size 0; returning here leaves the position and hsv unset,
               // and the listener is already removed, so there is no retry.
               if (height <= 0.0F) {
                  return;
               }

               // For example, a height of 400 with a fraction of 0.8 gives a position of 320.
               gradientView.setPosition(height * fraction);
            } else {
               float width = (float)view.getWidth();
               if (width <= 0.0F) {
                  return;
               }

               gradientView.setPosition(width * fraction);
            }

            // Here flag.m is read as an AlphaValue, while kinds 0 and 1 write Booleans into it.
            gradientView.setHsv((AlphaValue)flag.m);
            return;
         }
      }
   }
}
