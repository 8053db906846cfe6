/*
 * An image view that draws a second drawable over its normal content, sized to the whole view.
 * setSubImageDrawable swaps it in, detaching the old one's callback and copying the view's color
 * filter and tint. setFrame and updateBounds keep its bounds equal to the view size.
 * verifyDrawable and invalidateDrawable let its own invalidations redraw the view, and onDraw
 * paints it after the base image.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import kotlin.jvm.internal.Intrinsics;

public abstract class SubDrawableImageView extends ImageViewBase {
    public Drawable subDrawable;

    @Override
    public final boolean verifyDrawable(Drawable who) {
        Intrinsics.checkNotNullParameter(who, "dr");
        Drawable subDrawable = this.subDrawable;
        if (who.equals(subDrawable)) {
            return true;
        } else {
            return super.verifyDrawable(who);
        }
    }

    public final Drawable getSubDrawable() {
        return subDrawable;
    }

    public final void updateBounds() {
        Drawable subDrawable = this.subDrawable;
        if (subDrawable == null) {
            return;
        }

        // Bounds are set at once only when a finished layout exists; otherwise sizing is handed to
        // a ViewLayoutListener registered for layout changes.
        if (isLaidOut() && !isLayoutRequested()) {
            subDrawable.setBounds(0, 0, getWidth(), getHeight());
            return;
        }

        this.addOnLayoutChangeListener(new ViewLayoutListener(subDrawable, this));
    }


    public final void setSubImageDrawable(Drawable drawable) {
        Drawable old = this.subDrawable;
        // Clearing an already empty slot returns early and skips the bounds update.
        if (old == null && drawable == null) {
            return;
        }

        if (old != null) {
            // Detaching the callback stops the replaced drawable from invalidating this view.
            old.setCallback(null);
        }

        subDrawable = drawable;
        if (subDrawable != null) {
            // mutate() comes before tinting so the filter and tint do not change state shared with
            // other users of the same drawable.
            subDrawable.mutate();
            subDrawable.setCallback(this);
            subDrawable.setColorFilter(getColorFilter());
            subDrawable.setTintList(getImageTintList());
        }

        updateBounds();
    }

    public SubDrawableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        Drawable subDrawable = this.subDrawable;
        if (subDrawable != null) {
            if (subDrawable.isVisible() && subDrawable != null) {
                subDrawable.draw(canvas);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
         // Takes the sizes carried by the parent's measure specs, whatever their mode, without
         // regard to any drawable's intrinsic size.
         this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "dr");
        if (drawable.equals(subDrawable)) {
            invalidate();
            return;
        }
        super.invalidateDrawable(drawable);
    }

    @Override
    public final boolean setFrame(int left, int top, int right, int bottom) {
        Drawable subDrawable = this.subDrawable;
        if (subDrawable != null) {
            // Bounds follow the new frame: a frame from (10,20) to (110,70) gives bounds
            // 0,0,100,50.
            subDrawable.setBounds(0, 0, right - left, bottom - top);
        }

        return super.setFrame(left, top, right, bottom);
    }

    @Override
    public void setImageTintList(ColorStateList tint) {
        super.setImageTintList(tint);
        Drawable subDrawable = this.subDrawable;
        if (subDrawable != null) {
            subDrawable.setTintList(tint);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        super.setColorFilter(colorFilter);
        Drawable subDrawable = this.subDrawable;
        if (subDrawable != null) {
            // Passes the filter the view reports after storing it, not the raw argument.
            subDrawable.setColorFilter(this.getColorFilter());
        }
    }
}
