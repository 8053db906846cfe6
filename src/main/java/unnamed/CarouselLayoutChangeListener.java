/*
 * Watches a view's layout and posts a runnable carrying the carousel layout manager to the view's
 * queue, but only when the view's size changed.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
   public final CarouselLayoutManager layoutManager;

   public CarouselLayoutChangeListener(CarouselLayoutManager layoutManager) {
      this.layoutManager = layoutManager;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Only the size is compared, not the position. Moving from left 0, right 100 to left 10,
      // right 110 keeps the width at 100, so nothing is posted.
      if(right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
         view.post(new DispatchRunnable2(6, this.layoutManager));
      }

   }
}
