/*
 * Item decoration with two modes set by which constructor runs. The kind byte selects what f, g
 * and h do, and the divider and items fields hold different types for each kind. Kind 0, built
 * from a RecyclerViewConfig, keeps a tinted Drawable. For it, f gives each item a left offset and
 * g draws the drawable in the gap after each child. Kind 1, from the no-argument constructor,
 * keeps a Paint and an unmodifiable list, and h draws one line per list entry from the
 * CarouselLayoutManager's q.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CarouselItemDecoration extends es4 {
   public final byte kind;
   /**
    * Holds a List for kind 1 and a RecyclerViewConfig for kind 0, while divider holds a Paint or a
    * Drawable. Each cast below is valid only under its own kind.
    */
   public final Object items;
   public final Object divider;

   public CarouselItemDecoration() {
      super();
      this.kind = (byte)1;
      this.divider = new Paint();
      this.items = Collections.unmodifiableList(new ArrayList());
      ((Paint)this.divider).setStrokeWidth(5.0F);
      ((Paint)this.divider).setColor(-65281);
   }

   public CarouselItemDecoration(RecyclerViewConfig config) {
      super();
      this.kind = (byte)0;
      this.items = config;
      Context context = (Context)config.context;
      // mutate() gives this Drawable its own state before tinting, so the tint does not reach
      // other users of the same resource drawable.
      this.divider = GlanceWidgetUtils.getDrawableOrThrow(context, 2131230980, null);
      ((Drawable)this.divider).mutate().setTint(context.getColor(2131100678));
   }

   @Override
   public final void f(Rect outRect, View view, RecyclerView parent, ss4 state) {
      switch (this.kind) {
         case 0:
            super.f(outRect, view, parent, state);
            // When RecyclerView.O(view) is 0 the left offset is config.size. Otherwise it is the
            // divider's intrinsic width, which is the width g draws into.
            outRect.left =
               RecyclerView.O(view) == 0
                  ? ((RecyclerViewConfig)this.items).size
                  : ((Drawable)this.divider).getIntrinsicWidth();
            return;
         default:
            super.f(outRect, view, parent, state);
            return;
      }
   }

   @Override
   public final void g(Canvas canvas, RecyclerView parent) {
      switch (this.kind) {
         case 0:
            Drawable divider = (Drawable)this.divider;
            if (parent.getChildCount() != 0) {
               int height = parent.getHeight();
               int paddingTop = parent.getPaddingTop();
               // Example: height 200 with 10 top and 10 bottom padding gives 180, and a 20-high
               // divider then gets top (180 - 20) / 2 + 10 = 90 and bottom 110.
               int contentHeight = height - (parent.getPaddingBottom() + paddingTop);
               int currentPaddingTop = parent.getPaddingTop();
               // Center the divider vertically within the padded area
               int top = (contentHeight - divider.getIntrinsicHeight()) / 2 + currentPaddingTop;
               int bottom = divider.getIntrinsicHeight() + top;

               for (Iterator iterator = ca5.Q(new lm(parent, (byte)8), parent.getChildCount() - 1).iterator(); iterator.hasNext();) {
                  View child = (View)iterator.next();
                  ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                  if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                     // The divider starts at the child's right edge plus its right margin. A child
                     // whose layout params carry no margins hits failCheck, which ends the drawing
                     // pass.
                     int left = child.getRight() + ((ViewGroup.MarginLayoutParams)layoutParams).rightMargin;
                     divider.setBounds(left, top, divider.getIntrinsicWidth() + left, bottom);
                     divider.draw(canvas);
                     continue;
                  }

                  Preconditions.failCheck("Check failed.");
                  return;
               }
            }
            return;
         default:
            return;
      }
   }

   @Override
   public final void h(Canvas canvas, RecyclerView parent) {
      switch (this.kind) {
         case 1:
            Paint paint = (Paint)this.divider;
            paint.setStrokeWidth(parent.getResources().getDimension(2131165434));

            for (ld3 keyline : (List<ld3>)this.items) {
               paint.setColor(oq0.b(-65281, 0.0F, -16776961));
               // The cast assumes the parent uses a CarouselLayoutManager. When J0() is true a
               // line is drawn along x 0 from q.e() to q.a(); otherwise it is drawn along y 0 from
               // q.b() to q.c().
               if (((CarouselLayoutManager)parent.getLayoutManager()).J0()) {
                  float top = ((CarouselLayoutManager)parent.getLayoutManager()).q.e();
                  float bottom = ((CarouselLayoutManager)parent.getLayoutManager()).q.a();
                  canvas.drawLine(0.0F, top, 0.0F, bottom, paint);
               } else {
                  canvas.drawLine(((CarouselLayoutManager)parent.getLayoutManager()).q.b(), 0.0F,
                     ((CarouselLayoutManager)parent.getLayoutManager()).q.c(), 0.0F, paint);
               }
            }
            return;
         default:
            return;
      }
   }
}
