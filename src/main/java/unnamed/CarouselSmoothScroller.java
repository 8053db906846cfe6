/*
 * Tunes a RecyclerView smooth scroll in one of two ways, chosen by the constructor. The
 * Context-only constructor sets variant 1. That variant keeps LinearSmoothScroller's distance and
 * direction math but changes the speed. The constructor that takes a CarouselLayoutManager sets
 * variant 0. That variant reports zero distance on both axes and no scroll vector.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final int variant;

    public CarouselSmoothScroller(Context context) {
        super(context);
        this.variant = 1;
    }

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.variant = 0;
    }

    @Override
    public int calculateDxToMakeVisible(View view, int i) {
        // Variant 0 asks for no horizontal correction, whatever the view's position.
        switch (this.variant) {
            case 0:
                return 0;
            default:
                return super.calculateDxToMakeVisible(view, i);
        }
    }

    @Override
    public int calculateDyToMakeVisible(View view, int i) {
        switch (this.variant) {
            case 0:
                return 0;
            default:
                return super.calculateDyToMakeVisible(view, i);
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.variant) {
            case 1:
                // Milliseconds per pixel. At 400 dpi this gives 0.25 ms, so one inch of travel
                // takes 100 ms at any density.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int i) {
        switch (this.variant) {
            case 0:
                return null;
            default:
                return super.computeScrollVectorForPosition(i);
        }
    }
}
