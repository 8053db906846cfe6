package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Written from its caller, SwipeableImageView: the drawable a SwipeListener hands back for a touch state
 * to say "keep the image shown now" (the view then leaves its image, or only recomputes the sub-image's
 * bounds). It draws nothing itself.
 */
public final class PlaceholderDrawable extends Drawable {
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
