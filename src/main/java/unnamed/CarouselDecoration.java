/*
 * Draws item decorations in one of two modes chosen by the constructor. Mode 0 is built from a
 * BreadcrumbsHelper. It pushes each item right by a themed drawable's width, or by the helper's
 * offset for the first item, and paints that drawable, centred vertically, in the gap after each
 * child but the last. Mode 1 is built with no arguments. It keeps a Paint and a keyline list, and
 * after the children are drawn it strokes one line per list entry along the carousel's start edge.
 * The fields drawTool and data change type with the mode, so each method casts them only inside
 * the branch for its own mode.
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
import kotlin.jvm.internal.Intrinsics;

public final class CarouselDecoration extends ItemDecorationBase {
    /**
     * 0 for the breadcrumb separator mode, 1 for the carousel line mode. For a mode a method
     * doesn't handle, it either defers to the base class or draws nothing.
     */
    public final int mode;
    /**
     * A Paint in mode 1, the separator Drawable in mode 0.
     */
    public final Object drawTool;
    /**
     * An unmodifiable List in mode 1, the BreadcrumbsHelper in mode 0.
     */
    public final Object data;

    public CarouselDecoration() {
        this.mode = 1;
        Paint paint = new Paint();
        this.drawTool = paint;
        // The list starts empty and cannot be added to through this reference.
        this.data = Collections.unmodifiableList(new ArrayList());
        // onDrawOver replaces this stroke width with a dimension resource before drawing any line.
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    public CarouselDecoration(BreadcrumbsHelper breadcrumbsHelper) {
        this.mode = 0;
        this.data = breadcrumbsHelper;
        Context context = (Context) breadcrumbsHelper.context;
        Drawable themedDrawable = ViewUtils.getThemedDrawable(context, 2131230979, null);
        this.drawTool = themedDrawable;
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        themedDrawable.mutate().setTint(context.getColor(2131100659));
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerState state) {
        int id;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(state, "state");
                super.getItemOffsets(rect, view, recyclerView, state);
                // The position comes from the view's holder. A view with no holder counts as
                // position -1 and gets the separator width like any non-first item.
                RecyclerView.ViewHolder holder = RecyclerView.Q(view);
                if (holder != null) {
                    id = holder.getPosition();
                } else {
                    id = -1;
                }
                // Position 0 has no separator before it, so it takes the helper's offset. Every
                // later item reserves the drawable's width, which is the gap onDraw fills after
                // the preceding child.
                if (id == 0) {
                    rect.left = ((BreadcrumbsHelper) this.data).offset;
                    return;
                } else {
                    rect.left = ((Drawable) this.drawTool).getIntrinsicWidth();
                    return;
                }
            default:
                super.getItemOffsets(rect, view, recyclerView, state);
                return;
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerState state) {
        Drawable drawable;
        switch (this.mode) {
            case 0:
                drawable = (Drawable) this.drawTool;
                Intrinsics.checkNotNullParameter(canvas, "c");
                Intrinsics.checkNotNullParameter(state, "state");
                if (recyclerView.getChildCount() != 0) {
                    int paddingTop = recyclerView.getPaddingTop();
                    // Centres the drawable in the padded height. With height 100, top and bottom
                    // padding 10 and drawable height 20, this is (100 - 10 - 10 - 20) / 2 = 30, so
                    // the drawable spans y 40 to 60.
                    int paddingTop2 = ((recyclerView.getHeight() - recyclerView.getPaddingTop()) - recyclerView.getPaddingBottom() - drawable.getIntrinsicHeight()) / 2;
                    int intrinsicHeight = drawable.getIntrinsicHeight() + (paddingTop + paddingTop2);
                    // every child except the last one gets a separator on its right side
                    Iterator it = Sequences.take(new Flow(9, recyclerView), recyclerView.getChildCount() - 1).iterator();
                    while (it.hasNext()) {
                        View view = (View) it.next();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            // The separator starts where the child's right margin ends and is as
                            // wide as the drawable, which matches the left offset given to the
                            // next item.
                            int i = ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin + view.getRight();
                            drawable.setBounds(i, paddingTop + paddingTop2, drawable.getIntrinsicWidth() + i, intrinsicHeight);
                            drawable.draw(canvas);
                        } else {
                            // Children must carry margin layout params because the right margin is
                            // part of the position; any other kind stops drawing with this
                            // exception.
                            throw new IllegalStateException("Check failed.");
                        }
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
        switch (this.mode) {
            case 1:
                Paint paint = (Paint) this.drawTool;
                // The stroke width is read from resources on every draw pass.
                paint.setStrokeWidth(recyclerView.getResources().getDimension(2131165433));
                Iterator<KeylineEntry> it = ((List) this.data).iterator();
                while (it.hasNext()) {
                    it.next().getClass();
                    paint.setColor(ColorUtils.blendColors(-65281, 0.0f, -16776961));
                    // When J0() on the layout manager returns true, a vertical line is drawn at x
                    // 0; otherwise a horizontal line is drawn at y 0.
                    if (((CarouselLayoutManager) recyclerView.getLayoutManager()).J0()) {
                        CarouselOrientation orientation = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                        int top;
                        // For axis 0 the vertical line spans the full height; for any other axis
                        // it stays inside the top and bottom padding.
                        switch (orientation.axis) {
                            case 0:
                                top = 0;
                                break;
                            default:
                                top = orientation.layoutManager.getPaddingTop();
                                break;
                        }
                        CarouselOrientation orientation2 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                        int bottom;
                        switch (orientation2.axis) {
                            case 0:
                                bottom = orientation2.layoutManager.height;
                                break;
                            default:
                                LayoutManagerBase layoutManager = orientation2.layoutManager;
                                bottom = layoutManager.height - layoutManager.getPaddingBottom();
                                break;
                        }
                        canvas.drawLine(0.0f, top, 0.0f, bottom, paint);
                    } else {
                        CarouselOrientation orientation3 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                        int left;
                        switch (orientation3.axis) {
                            case 0:
                                left = orientation3.layoutManager.getPaddingLeft();
                                break;
                            default:
                                left = 0;
                                break;
                        }
                        CarouselOrientation orientation4 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                        int right;
                        // For example, a width of 400 with padding 16 on each side gives 16 to 384
                        // for axis 0 but 0 to 400 for any other axis.
                        switch (orientation4.axis) {
                            case 0:
                                LayoutManagerBase layoutManager = orientation4.layoutManager;
                                right = layoutManager.width - layoutManager.getPaddingRight();
                                break;
                            default:
                                right = orientation4.layoutManager.width;
                                break;
                        }
                        canvas.drawLine(left, 0.0f, right, 0.0f, paint);
                    }
                }
                return;
        }
    }
}
