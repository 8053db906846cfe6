/*
 * Upper-cases the displayed text with the held locale, and passes null through as null.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod implements TransformationMethod {
   /**
    * Must be set before any text is transformed, because String.toUpperCase needs a non-null
    * locale.
    */
   public Locale locale;

   /**
    * No action is needed on focus changes, since the output depends only on the text and the
    * locale.
    */
   @Override
   public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
   }

   @Override
   public final CharSequence getTransformation(CharSequence charSequence, View view) {
      CharSequence transformed;
      if(charSequence != null) {
         String text = charSequence.toString();
         Locale locale = this.locale;
         transformed = text.toUpperCase(locale);
      } else {
         transformed = null;
      }

      return transformed;
   }
}
