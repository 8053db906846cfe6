/*
 * Keeps a TextInputLayout in step with its EditText after each edit; the before-change and
 * during-change callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputWatcher implements TextWatcher {
   public final EditText editText;
   public int lastLineCount;
   public final TextInputLayout layout;

   public TextInputWatcher(TextInputLayout layout, EditText editText) {
      this.layout = layout;
      this.editText = editText;
      // Seeded from the current line count, so the first edit compares against the starting
      // layout.
      this.lastLineCount = editText.getLineCount();
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      TextInputLayout layout = this.layout;
      // P0 ^ true negates P0. After w, p and x receive the edited text only when z and H are set.
      layout.w(layout.P0 ^ true, false);
      if (layout.z) {
         layout.p(editable);
      }

      if (layout.H) {
         layout.x(editable);
      }

      EditText editText = this.editText;
      int lineCount = editText.getLineCount();
      int lastLineCount = this.lastLineCount;
      if (lineCount != lastLineCount) {
         // Only a shrink resets the minimum height to layout.I0. Going from 3 lines to 2 restores
         // I0 if it differs, while going from 2 to 3 just records the new count.
         if (lineCount < lastLineCount
            && editText.getMinimumHeight() != layout.I0) {
            editText.setMinimumHeight(layout.I0);
         }

         this.lastLineCount = lineCount;
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
