/*
 * Clickable image view whose main image and optional long-press sub-image come from a
 * SwipeListener, one drawable per ActionState. Every touch event goes to a SwipeGestureDetector
 * built with this view as its StateListener. onSelected swaps images for the active state, and the
 * remaining StateListener callbacks are passed on to the listener. The background is rebuilt from
 * a custom drawable or the theme's selectable-item background whenever that drawable or the
 * visibility changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public final class SwipeableImageView extends SubDrawableImageView implements StateListener {
    /**
     * Sees every touch event. Its swipeThreshold holds ten times the swipe distance.
     */
    public final SwipeGestureDetector gestureDetector;
    /**
     * When set, a mutated copy of it replaces the themed selectable background.
     */
    public Drawable customBackground;
    public SwipeListener listener;
    /**
     * Resolved once in the constructor from the theme's selectableItemBackground attribute.
     */
    public final int selectableBackgroundRes;
    /**
     * When false, updateImage clears the sub-image. Changing it does not redraw anything until
     * updateImage runs.
     */
    public boolean showLongPress;

    public SwipeableImageView(Context context) {
        super(context, null, 0);
        this.gestureDetector = new SwipeGestureDetector(context, this);
        this.selectableBackgroundRes = ViewUtils.resolveResourceId(context, android.R.attr.selectableItemBackground);
        setClickable(true);
        setFocusable(true);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Builds the first background. After construction it is rebuilt only on visibility changes
        // or when the custom background changes.
        updateBackground();
    }

    @Override
    public final void onSelected(ActionState touchState) {
        Checks.checkParameterNotNull(touchState, "state");
        int ordinal = touchState.ordinal();
        if (ordinal != 0) {
            Drawable drawable = null;
            if (ordinal != 1) {
                SwipeListener swipeListener = this.listener;
                if (swipeListener != null) {
                    drawable = swipeListener.getDrawableFor(touchState, true);
                }
                if (drawable != null) {
                    setImageDrawable(drawable);
                    Drawable subDrawable = this.subDrawable;
                    if (subDrawable != null) {
                        // setVisible(false, false) hides the sub-image without restarting its
                        // animation. updateImage makes it visible again.
                        subDrawable.setVisible(false, false);
                    }
                }
            } else {
                SwipeListener swipeListener2 = this.listener;
                if (swipeListener2 != null) {
                    drawable = swipeListener2.getDrawableFor(touchState, true);
                }
                if (drawable != null) {
                    setImageDrawable(drawable);
                }
            }
        } else {
            updateImage(true);
        }
    }

    /**
     * This callback and the others below only pass the event to the listener, and do nothing when
     * no listener is set.
     */
    @Override
    public final void onOpened() {
        SwipeListener swipeListener = this.listener;
        if (swipeListener != null) {
            swipeListener.onOpened();
        }
    }

    @Override
    public final void onClosed() {
        SwipeListener swipeListener = this.listener;
        if (swipeListener != null) {
            swipeListener.onClosed();
        }
    }

    @Override
    public final void onError() {
        SwipeListener swipeListener = this.listener;
        if (swipeListener != null) {
            swipeListener.onError();
        }
    }

    @Override
    public final void onLoading() {
        SwipeListener swipeListener = this.listener;
        if (swipeListener != null) {
            swipeListener.onLoading();
        }
    }

    @Override
    public final void onReady() {
        SwipeListener swipeListener = this.listener;
        if (swipeListener != null) {
            swipeListener.onReady();
        }
    }

    public final Drawable getCustomBackground() {
        return this.customBackground;
    }

    public final SwipeListener getListener() {
        return this.listener;
    }

    public final boolean getShowLongPress() {
        return this.showLongPress;
    }

    /**
     * Integer division drops the remainder, so a threshold of 57 reads back as a distance of 5.
     */
    public final int getSwipeDistance() {
        return this.gestureDetector.swipeThreshold / 10;
    }

    @Override
    public final void onRefresh() {
        SwipeListener swipeListener = this.listener;
        if (swipeListener != null) {
            swipeListener.onRefresh();
        }
    }

    /**
     * The old background is cleared first. A custom background is copied through its ConstantState
     * and mutated, so changes to this copy leave other users of that drawable untouched. If it has
     * no ConstantState, the background stays null. Without a custom background, the themed
     * selectable background is loaded.
     */
    public final void updateBackground() {
        Drawable drawable = null;
        setBackground((Drawable) null);
        Drawable customBackground2 = getCustomBackground();
        if (customBackground2 != null) {
            Drawable.ConstantState constantState = customBackground2.getConstantState();
            if (constantState != null) {
                Drawable newDrawable = constantState.newDrawable();
                if (newDrawable != null) {
                    drawable = newDrawable.mutate();
                }
            }
        } else {
            Context context = getContext();
            Checks.checkExpressionNotNull(context, "getContext(...)");
            drawable = ViewUtils.getThemedDrawable(context, this.selectableBackgroundRes, null);
        }
        setBackground(drawable);
    }

    /**
     * The second argument to getDrawableFor is true when z is set or the view has no current
     * drawable (or sub-drawable, for the long-press image). A PlaceholderDrawable result means the
     * current image is kept: the main image is left untouched, and for the sub-image only
     * updateBounds runs.
     */
    public final void updateImage(boolean z) {
        Drawable drawable;
        Drawable drawable2;
        SwipeListener swipeListener = this.listener;
        if (swipeListener != null) {
            boolean z2 = false;
            if (z || getDrawable() == null) {
                z2 = true;
            }
            drawable = swipeListener.getDrawableFor(ActionState.PRESS, z2);
        } else {
            drawable = null;
        }
        // A null from the listener, or having no listener, clears the main image, unlike a
        // placeholder.
        if (!(drawable instanceof PlaceholderDrawable)) {
            setImageDrawable(drawable);
        }
        if (this.showLongPress) {
            SwipeListener swipeListener2 = this.listener;
            if (swipeListener2 != null) {
                boolean z3 = z || getSubDrawable() == null;
                Drawable drawable4 = swipeListener2.getDrawableFor(ActionState.LONG_PRESS, z3);
                drawable2 = drawable4;
            } else {
                drawable2 = null;
            }
            if (drawable2 instanceof PlaceholderDrawable) {
                updateBounds();
            } else if (drawable2 != null) {
                // A real sub-image is wrapped in a ClampedInsetDrawable, with 6 dp and 12 dp
                // converted to pixels.
                setSubImageDrawable(new ClampedInsetDrawable(drawable2, CommonUtils.dpIntToPx(6), CommonUtils.dpIntToPx(12)));
            } else {
                setSubImageDrawable(null);
            }
        } else {
            setSubImageDrawable(null);
        }
        // Makes the sub-image visible again after onSelected may have hidden it.
        Drawable subDrawable = this.subDrawable;
        if (subDrawable != null) {
            subDrawable.setVisible(true, false);
        }
    }

    public final void refreshIfIdle(boolean z) {
        // Updates are skipped while the detector's state is anything other than IDLE, so the image
        // shown for the active gesture state is not replaced partway through.
        if ((ActionState) this.gestureDetector.state == ActionState.IDLE) {
            updateImage(z);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Checks.checkParameterNotNull(motionEvent, "event");
        // The detector sees each event first. The returned result is always the superclass's, so
        // the detector's handling does not decide whether the event is consumed.
        this.gestureDetector.onTouchEvent(motionEvent);
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public final void onVisibilityChanged(View view, int i) {
        Checks.checkParameterNotNull(view, "changedView");
        // Runs when this view or any ancestor changes visibility, and each time rebuilds the
        // background.
        super.onVisibilityChanged(view, i);
        updateBackground();
    }

    public final void setCustomBackground(Drawable drawable) {
        this.customBackground = drawable;
        updateBackground();
    }

    public final void setListener(SwipeListener swipeListener) {
        this.listener = swipeListener;
        // Refreshes the images without forcing the listener to rebuild them, and only while the
        // detector is idle.
        refreshIfIdle(false);
    }

    public final void setShowLongPress(boolean z) {
        // Call updateImage or refreshIfIdle afterwards for the change to appear.
        this.showLongPress = z;
    }

    public final void setSwipeDistance(int i) {
        // For example, distance 5 stores threshold 50. Values above 214748364 overflow int.
        this.gestureDetector.swipeThreshold = i * 10;
    }
}
