/*
 * Drawable that draws another drawable scaled and centred inside its own bounds, with the scale
 * chosen by ScaleOptions. onBoundsChange works out a scale and an offset and sets the inner
 * drawable's bounds; draw then applies that translation and scale around the inner draw. Alpha,
 * tint, filter, level, state and animation calls are passed to the wrapped drawable. The wrapper
 * also registers as the inner drawable's callback, so that drawable's redraw and scheduling
 * requests go out through this wrapper.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public final class ScaledDrawableWrapper extends Drawable implements Drawable.Callback, Animatable {
    public final Drawable drawable;
    public final ScaleOptions options;
    /**
     * scale, translateX and translateY are written by onBoundsChange and read by each draw.
     */
    public float scale;
    public float translateX;
    public float translateY;

    public ScaledDrawableWrapper(Drawable wrappedDrawable, ScaleOptions scaleOptions) {
        this.drawable = wrappedDrawable;
        this.options = scaleOptions;
        // Starts at 1 so drawing before any bounds change draws the inner drawable unscaled.
        this.scale = 1.0f;
        // Makes the inner drawable's invalidate and schedule requests arrive at the callback
        // methods below instead of going straight to the view.
        wrappedDrawable.setCallback(this);
    }

    @Override
    public void draw(Canvas canvas) {
        // Restoring in finally keeps the translate and scale from leaking into later drawing on
        // the same canvas, even if the inner draw throws.
        int saveCount = canvas.save();
        try {
            // Translation comes first, in outer pixels, and scaling follows; the inner drawable's
            // own bounds are then drawn in scaled units.
            canvas.translate(this.translateX, this.translateY);
            canvas.scale(this.scale, this.scale);
            this.drawable.draw(canvas);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public int getAlpha() {
        return this.drawable.getAlpha();
    }

    @Override
    public ColorFilter getColorFilter() {
        return this.drawable.getColorFilter();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public int getOpacity() {
        return this.drawable.getOpacity();
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // Any redraw the inner drawable asks for becomes a redraw of this wrapper, which its own
        // host receives.
        invalidateSelf();
    }

    @Override
    public boolean isFilterBitmap() {
        return this.drawable.isFilterBitmap();
    }

    @Override
    public boolean isRunning() {
        Drawable drawable = this.drawable;
        // Reports false when the wrapped drawable is not Animatable.
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        return animatable != null && animatable.isRunning();
    }

    @Override
    public boolean isStateful() {
        return this.drawable.isStateful();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        Drawable drawable = this.drawable;
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        boolean noIntrinsicSize = intrinsicWidth <= 0 || intrinsicHeight <= 0;
        // Without a positive intrinsic width and height there is no aspect to keep, so the inner
        // drawable simply fills the bounds with an identity transform.
        if (noIntrinsicSize) {
            drawable.setBounds(bounds);
            this.translateX = 0.0f;
            this.translateY = 0.0f;
            this.scale = 1.0f;
            return;
        }
        int width = bounds.width();
        int height = bounds.height();
        double computeScale = CommonUtils.computeScale(intrinsicWidth, intrinsicHeight, width, height, this.options, ScaleRule.STANDARD);
        // Centring offsets: with intrinsic 100x50, bounds 200x200 and a computed scale of 2.0, the
        // offsets are round((200-200)/2)=0 and round((200-100)/2)=50, giving inner bounds (0, 50,
        // 100, 100).
        int roundToInt = PreferenceFactory.roundToInt(((width - (intrinsicWidth * computeScale)) / 2.0d));
        int roundToInt2 = PreferenceFactory.roundToInt(((height - (intrinsicHeight * computeScale)) / 2.0d));
        drawable.setBounds(roundToInt, roundToInt2, intrinsicWidth + roundToInt, intrinsicHeight + roundToInt2);
        // The inner bounds are set relative to zero, so the outer origin is applied as a canvas
        // translation at draw time.
        this.translateX = bounds.left;
        this.translateY = bounds.top;
        this.scale = (float) computeScale;
    }

    @Override
    public boolean onLevelChange(int level) {
        // The wrapped drawable's return value, which tells whether its appearance changed, is
        // passed back unchanged.
        return this.drawable.setLevel(level);
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        return this.drawable.setState(stateSet);
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        // Callbacks are scheduled on behalf of this wrapper, so the host keys them to it and not
        // to the inner drawable.
        scheduleSelf(runnable, when);
    }

    @Override
    public void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        this.drawable.setFilterBitmap(filter);
    }

    @Override
    public void setTint(int tintColor) {
        this.drawable.setTint(tintColor);
    }

    @Override
    public void setTintBlendMode(BlendMode blendMode) {
        this.drawable.setTintBlendMode(blendMode);
    }

    @Override
    public void setTintList(ColorStateList colorStateList) {
        this.drawable.setTintList(colorStateList);
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        this.drawable.setTintMode(mode);
    }

    @Override
    public void start() {
        // Does nothing when the wrapped drawable cannot animate; stop below follows the same rule.
        Drawable drawable = this.drawable;
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void stop() {
        Drawable drawable = this.drawable;
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }
}
