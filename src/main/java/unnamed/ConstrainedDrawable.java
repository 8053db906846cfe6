/*
 * Wraps a drawable and, on each bounds change, places it as a square pinned toward the
 * bottom-right of the new bounds. The square's side is a quarter of the shorter bound side, kept
 * within [minSize, maxSize]. Each gap from the right and bottom edges is half of how much that
 * side exceeds the shorter side, but never less than a quarter of the square's side.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

import kotlin.ranges.RangesKt;

public final class ConstrainedDrawable extends DrawableWrapper {
    public final float scale;
    public final float offsetRatio;
    public final int minSize;
    public final int maxSize;


    /**
     * Scale and offset ratio are fixed at 0.25; a minSize above maxSize stops construction, since
     * the range later passed to coerceIn must not be empty.
     */
    public ConstrainedDrawable(Drawable drawable, int minSize, int maxSize) {
        super(drawable);
        this.scale = 0.25F;
        this.offsetRatio = 0.25F;
        this.minSize = minSize;
        this.maxSize = maxSize;

        if (minSize > maxSize) {
            Preconditions.require("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int availableWidth = bounds.width();
        // Inverted bounds give negative sizes, which are treated as zero, so the square falls back
        // to minSize.
        if (availableWidth < 0) {
            availableWidth = 0;
        }

        int availableHeight = bounds.height();
        if (availableHeight < 0) {
            availableHeight = 0;
        }

        int maxAvailable = Math.min(availableWidth, availableHeight);
        // For 400×240 bounds and range [24, 96], the scaled sides are 100 and 60; the smaller, 60,
        // is in range, so targetSize is 60 and insetPadding is 15.
        int targetSize = RangesKt.coerceIn(Math.min(PreferenceFactory.round((float) availableWidth * this.scale), PreferenceFactory.round((float) availableHeight * this.scale)), this.minSize, this.maxSize);
        int insetPadding = PreferenceFactory.round((float) targetSize * this.offsetRatio);
        // Continuing the example, deltaX = (400 − 240) / 2 = 80, which exceeds 15; deltaY = 0 is
        // raised to 15. The square ends 80 px left of the right edge and 15 px above the bottom.
        int deltaX = (availableWidth - maxAvailable) / 2;
        if (deltaX < insetPadding) {
            deltaX = insetPadding;
        }

        int deltaY = (availableHeight - maxAvailable) / 2;
        if (deltaY < insetPadding) {
            deltaY = insetPadding;
        }

        Drawable drawable = this.getDrawable();
        if (drawable != null) {
            drawable.setBounds(
                    bounds.right - targetSize - deltaX,
                    bounds.bottom - targetSize - deltaY,
                    bounds.right - deltaX,
                    bounds.bottom - deltaY
            );
        }

    }

}
