/*
 * Measures the rating bar's width from the bitmap held by its drawable helper, which the
 * constructor creates after theming. When that bitmap is present, the height stays as the
 * superclass measured it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.RatingBar;

public final class BitmapRatingBar extends RatingBar {

    public final ComponentHolder3 drawableHelper;

    public BitmapRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 2130969695);
        ThemeHelper.apply(this, this.getContext());
        this.drawableHelper = new ComponentHolder3(this);
        this.drawableHelper.applyAttributes(attributeSet, 2130969695);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap btm = (Bitmap) this.drawableHelper.secondary;
        if (btm != null) {
            // Example: a 24-pixel-wide bitmap and 5 stars request 120 pixels, which
            // resolveSizeAndState caps at an AT_MOST limit or replaces with an EXACTLY size.
            this.setMeasuredDimension(
                resolveSizeAndState(btm.getWidth() * this.getNumStars(), widthMeasureSpec, 0),
                this.getMeasuredHeight()
            );
        }
    }
}
