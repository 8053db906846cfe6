/*
 * A circular ImageView: the constructor paints an oval ShapeDrawable background with a themed
 * color and raises the view by 4dp. setBackgroundColor recolors that same drawable, and the
 * animation start and end callbacks are forwarded to an optional listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.util.WeakHashMap;

public final class CircleImageView extends ImageView {

    public Animation.AnimationListener animationListener;

    public int backgroundColor;

    public CircleImageView(Context context) {
        super(context);
        float density = getContext().getResources().getDisplayMetrics().density;

        int[] attributes = AttributeIds.ATTRS;
        TypedArray typedArray = getContext().obtainStyledAttributes(attributes);
        // This is the fallback when the theme leaves attribute index 0 unset, and the same color
        // then fills the oval.
        int colorBackground = 0xfffafafa;
        backgroundColor = typedArray.getColor(0, colorBackground);
        typedArray.recycle();

        ShapeDrawable circleDrawable = new ShapeDrawable(new OvalShape());
        // Elevation is in pixels, so 4dp is scaled by density: at density 2.0 this is 8 px.
        setElevation(4.0F * density);
        circleDrawable.getPaint().setColor(backgroundColor);
        setBackground(circleDrawable);
    }

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        // The field is read once, so the null check and the call see the same listener.
        Animation.AnimationListener listener = animationListener;
        if (listener != null) {
            listener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        Animation.AnimationListener listener = animationListener;
        if (listener != null) {
            listener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void setBackgroundColor(int color) {
        // Only a ShapeDrawable background is recolored; otherwise the call does nothing and
        // backgroundColor keeps its old value.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
            backgroundColor = color;
        }
    }
}
