/*
 * Array adapter for a MaterialAutoCompleteTextView dropdown that gives the row matching the
 * field's current text a colored, rippling background. updateColors derives two color state lists
 * from the field's z color and A color list, first at construction, and getView reads them each
 * time it builds a row. Rows that do not match the current text, or any row while z is 0, get no
 * background.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class TintedDropdownAdapter extends ArrayAdapter {
   public ColorStateList tintColors;
   public ColorStateList rippleColors;
   public final MaterialAutoCompleteTextView textField;

   public TintedDropdownAdapter(MaterialAutoCompleteTextView textField, Context context, int resource, String[] items) {
      super(context, resource, items);
      this.textField = textField;
      this.updateColors();
   }

   public final void updateColors() {
      MaterialAutoCompleteTextView textField = this.textField;
      ColorStateList selectedColors = textField.A;
      ColorStateList tint = null;
      ColorStateList ripple;
      if (selectedColors != null) {
         // Ripple colors: the pressed state takes A's pressed color and every other state is
         // transparent 0. If A is null there is no ripple, and getView then uses the plain color
         // drawable.
         int[][] states = new int[2][];
         int[] colors = new int[2];
         int[] pressed = new int[]{android.R.attr.state_pressed};
         colors[0] = selectedColors.getColorForState(pressed, 0);
         colors[1] = 0;
         states[0] = pressed;
         states[1] = new int[0];
         ripple = new ColorStateList(states, colors);
      } else {
         ripple = null;
      }

      this.rippleColors = ripple;
      // Tint colors: selected and hovered (both not pressed) blend A's color for that state with
      // z, and any other state uses z itself. The empty state set matches everything, so it must
      // come last, because a ColorStateList takes the first matching entry.
      if (textField.z != 0 && textField.A != null) {
         int[][] states = new int[3][];
         int[] colors = new int[3];
         int[] hovered = new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed};
         int[] selected = new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed};
         int selectedColor = textField.A.getColorForState(selected, 0);
         int hoveredColor = textField.A.getColorForState(hovered, 0);
         colors[0] = ColorBlend.blend(selectedColor, textField.z);
         colors[1] = ColorBlend.blend(hoveredColor, textField.z);
         colors[2] = textField.z;
         states[0] = selected;
         states[1] = hovered;
         states[2] = new int[0];
         tint = new ColorStateList(states, colors);
      }

      this.tintColors = tint;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      View view = super.getView(position, convertView, parent);
      if (view instanceof TextView) {
         TextView textView = (TextView)view;
         MaterialAutoCompleteTextView textField = this.textField;
         // A row counts as current when its text equals the field's text exactly, compared by
         // content.
         boolean isCurrent = textField.getText().toString().contentEquals(textView.getText());
         Drawable background = null;
         if (isCurrent && textField.z != 0) {
            background = new ColorDrawable(textField.z);
            if (this.rippleColors != null) {
               background.setTintList(this.tintColors);
               RippleDrawable ripple = new RippleDrawable(this.rippleColors, background, null);
               // When the focus ring wrapper is created, its state is set from the field's u
               // array. The ripple, not the ring, becomes the background.
               FocusRingDrawable focusRing = FocusRingDrawable.f(this.getContext(), ripple, null);
               if (focusRing != null) {
                  int[] ringState = textField.u;
                  focusRing.C.x = ringState;
               }

               background = ripple;
            }
         }

         textView.setBackground(background);
      }

      return view;
   }
}
