/*
 * Vertical hue strip drawn as a top-to-bottom gradient background through HUE_COLORS, with a
 * white, shadowed ring centered across the width. position is the ring's y coordinate in pixels,
 * and setPosition redraws the view.
 */
package jp.prideto.berrybrowser.preference_widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ViewUtils;

public final class HueGradientView extends View {
    public float position;
    public final Paint circlePaint = new Paint();
    public final float strokeWidth = ViewUtils.dpToPx(2);
    public final float shadowRadius = ViewUtils.dpToPx(1);

    /**
     * The first and last entries are equal, so the gradient ends on the color it starts with.
     */
    public static final int[] HUE_COLORS = new int[]{
            -65536,
            -256,
            -16711936,
            -16711681,
            -16776961,
            -65281,
            -65536
    };

    public HueGradientView(Context context) {
        this(context, null);
    }

    public HueGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);

        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStrokeWidth(strokeWidth);
        circlePaint.setShadowLayer(shadowRadius, 0.0f, 0.0f, Color.BLACK);
        Drawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, HUE_COLORS);
        // The gradient is the view's background, so it is drawn before onDraw places the ring over
        // it.
        setBackground(drawable);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: measured width 30px, stroke 4px and shadow 2px give a ring of radius (30 - 4 -
        // 2) / 2 = 12, centered at x 15.
        canvas.drawCircle(getMeasuredWidth() / 2f, position, (getMeasuredWidth() - strokeWidth - shadowRadius) / 2f, circlePaint);
    }


    public final float getPosition() {
        return position;
    }

    public final void setPosition(float value) {
        position = value;
        // Only invalidates, because the background does not depend on position.
        invalidate();
    }
}
