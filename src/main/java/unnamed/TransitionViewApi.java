/*
 * Implements the transition view hooks by calling the matching public View methods directly. These
 * cover transition alpha and visibility, setting all four edges at once, and mapping a Matrix
 * between the view's local and global coordinates. These View methods are public from API level
 * 29.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class TransitionViewApi extends TransitionViewBase {
   @Override
   public final float getTransitionAlpha(View view) {
      return view.getTransitionAlpha();
   }

   @Override
   public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
      view.setLeftTopRightBottom(left, top, right, bottom);
   }

   @Override
   public final void setTransitionAlpha(View view, float alpha) {
      view.setTransitionAlpha(alpha);
   }

   @Override
   public final void setTransitionVisibility(View view, int visibility) {
      view.setTransitionVisibility(visibility);
   }

   @Override
   public final void transformMatrixToGlobal(View view, Matrix matrix) {
      view.transformMatrixToGlobal(matrix);
   }

   @Override
   public final void transformMatrixToLocal(View view, Matrix matrix) {
      view.transformMatrixToLocal(matrix);
   }
}
