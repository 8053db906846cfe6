/*
 * Draws a strip whose fill runs from a color derived from hsv, at alpha 255, to fully transparent,
 * with a white shadowed ring marking the current position. The shader is rebuilt whenever the size
 * or the hue changes, and onDraw paints with whatever shader updateShader last installed. In
 * right-to-left configurations the strip runs top to bottom and position is a y value. Otherwise
 * it runs left to right and position is an x value.
 */
package jp.prideto.berrybrowser.preference_widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ViewUtils;
import unnamed.HsvColor;
import unnamed.LocaleUtils;

public final class AlphaGradientView extends View {
    /**
     * Receives its shader from updateShader; before the view has a nonzero size the rectangle is
     * drawn with no shader set.
     */
    public final Paint gradientPaint;
    /**
     * Center of the ring along the strip, in pixels; setPosition changes it and redraws.
     */
    public float position;
    public final Paint strokePaint = new Paint();
    /**
     * The stroke width and shadow radius are both subtracted from the ring's diameter, so the
     * stroke and its shadow stay inside the strip's short side.
     */
    public final float strokeWidth = ViewUtils.dpToPx(2);
    public final float shadowRadius = ViewUtils.dpToPx(1);
    public HsvColor hsv;

    public AlphaGradientView(Context context) {
        this(context, null);
    }

    public AlphaGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint();
        this.gradientPaint = paint;

        float[] hsvValues = new float[3];
        Color.colorToHSV(0xffff0000, hsvValues);
        // The (int) cast truncates the hue to whole degrees before it is stored with alpha 255.
        hsv = new HsvColor(255, hsvValues[1], hsvValues[2], (int) hsvValues[0]);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setShadowLayer(shadowRadius, 0.0f, 0.0f, Color.BLACK);
    }

    public final void updateShader() {
        // A zero width or height would give a degenerate gradient, so the method returns early;
        // onSizeChanged calls it again once the view has a size.
        if (getWidth() == 0 || getHeight() == 0) return;

        android.content.res.Configuration config =
                getContext().getResources().getConfiguration();
        boolean isRtl = unnamed.LocaleUtils.isRtl(config);

        Shader shader;
        int color = HsvColor.copy(hsv, 255, 0, 0.0f, 0.0f, 14).toColor();

        if (isRtl) {
            // Vertical gradient from the color at the top to transparent (0) at the bottom; CLAMP
            // holds the end colors beyond that range.
            shader = new LinearGradient(
                    0f, 0f,
                    0f, getHeight(),
                    color, 0,
                    Shader.TileMode.CLAMP
            );
        } else {
            shader = new LinearGradient(
                    0f, 0f,
                    getWidth(), 0f,
                    color, 0,
                    Shader.TileMode.CLAMP
            );
        }

        gradientPaint.setShader(shader);
    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0f, 0f, getWidth(), getHeight(), gradientPaint);

        Configuration config = getContext().getResources().getConfiguration();
        boolean isRtl = unnamed.LocaleUtils.isRtl(config);

        Paint stroke = strokePaint;
        float radiusShadow = shadowRadius;
        float strokeW = strokeWidth;

        if (isRtl) {
            float x = getWidth() / 2f;
            // Example: width 40px, stroke 4px and shadow 2px give a radius of (40 - 4 - 2) / 2 =
            // 17, centered at x 20.
            float radius = (getWidth() - strokeW - radiusShadow) / 2f;
            canvas.drawCircle(x, position, radius, stroke);
        } else {
            float y = getHeight() / 2f;
            float radius = (getHeight() - strokeW - radiusShadow) / 2f;
            // Example: height 40px, stroke 4px and shadow 2px give a radius of 17 around y 20, at
            // x equal to position.
            canvas.drawCircle(position, y, radius, stroke);
        }
    }


    public final HsvColor getHsv() {
        return hsv;
    }

    public final float getPosition() {
        return position;
    }

    public final void setHsv(HsvColor value) {
        // The shader is rebuilt before invalidating, so the next draw uses the new hue.
        hsv = value;
        updateShader();
        invalidate();
    }

    public final void setPosition(float value) {
        // Only invalidates, because the shader does not depend on position.
        position = value;
        invalidate();
    }
}
