/*
 * A layout-change listener with two modes set by the constructor. Mode 0 sizes a drawable to its
 * host view after the host's first layout and then unregisters itself. Mode 1 runs on every layout
 * and passes the source view to the target's d method, but only while the source is visible.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {
   /**
    * 0 means the drawable case and 1 the child-visibility case; onLayoutChange treats any value
    * other than 0 as the second case.
    */
   public final int mode;
   public final Object source;
   public final View target;

   public ViewLayoutListener(Drawable source, SubDrawableImageView target) {
      this.mode = 0;
      this.source = source;
      this.target = target;
   }

   public ViewLayoutListener(ChildVisibilityView target, View source) {
      this.mode = 1;
      this.target = target;
      this.source = source;
   }

   @Override
   public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      switch (this.mode) {
         case 0: {
            // One-shot: size the drawable to the host view after its first layout.
            v.removeOnLayoutChangeListener(this);
            Drawable drawable = (Drawable) this.source;
            View host = (SubDrawableImageView) this.target;
            drawable.setBounds(0, 0, host.getWidth(), host.getHeight());
            return;
         }
         default: {
            View child = (View) this.source;
            // INVISIBLE and GONE children are skipped.
            if (child.getVisibility() == View.VISIBLE) {
               ((ChildVisibilityView) this.target).d(child);
            }
            return;
         }
      }
   }
}
