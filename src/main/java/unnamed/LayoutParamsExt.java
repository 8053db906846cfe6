/*
 * LinearLayout.LayoutParams subclass that adds no fields or behaviour; each of its four
 * constructors passes its arguments straight to the matching superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LayoutParamsExt extends LinearLayout.LayoutParams {
   public LayoutParamsExt(int width, int height) {
      super(width, height);
   }

   public LayoutParamsExt(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public LayoutParamsExt(ViewGroup.LayoutParams source) {
      super(source);
   }

   /**
    * A MarginLayoutParams source also matches the ViewGroup.LayoutParams overload; Java picks this
    * more specific one.
    */
   public LayoutParamsExt(ViewGroup.MarginLayoutParams source) {
      super(source);
   }
}
