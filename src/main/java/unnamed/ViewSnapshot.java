/*
 * Holds one view's geometry values in final fields that are set once in the constructor. Both
 * Rects are stored as passed, so later changes to them show through.
 */
package unnamed;

import android.graphics.Rect;

/**
 * A view's bounds, clip bounds, translation and z, recorded by EpicenterTranslateClipReveal's
 * captureValues.
 */
public final class ViewSnapshot {
    public final Rect bounds;
    /**
     * Taken as given, with no null check.
     */
    public final Rect clipBounds;
    public final float translationX;
    public final float translationY;
    public final float translationZ;
    /**
     * Stored apart from translationZ.
     */
    public final float elevation;

    public ViewSnapshot(Rect bounds, Rect clipBounds, float translationX, float translationY, float translationZ, float elevation) {
        this.bounds = bounds;
        this.clipBounds = clipBounds;
        this.translationX = translationX;
        this.translationY = translationY;
        this.translationZ = translationZ;
        this.elevation = elevation;
    }
}
