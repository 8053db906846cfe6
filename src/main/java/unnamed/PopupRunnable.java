/*
 * Runs one of three snackbar jobs on the given SnackbarView, chosen by mode. Mode 0 makes the view
 * clear the bottom gesture inset, raising its bottom margin when the gap below it is too small.
 * Mode 1 calls refresh. Any other mode makes the view visible and plays its entry animation:
 * either a fade with a scale, or a slide up from below. The animators report progress and their
 * end through SnackbarUpdateListener and SnackbarAnimatorListener instances, each given a small
 * mode byte.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class PopupRunnable implements Runnable {
    public final byte mode;

    public final SnackbarView host;

    @Override
    public final void run() {
        byte b = this.mode;
        SnackbarView snackbarView = this.host;
        switch (b) {
            case 0: {
                // When the view is absent this mode does nothing.
                View view = snackbarView.view;
                if (view != null) {
                    WindowManager windowManager = (WindowManager) snackbarView.context.getSystemService("window");
                    Rect bounds;
                    // API 30 and later read the window bounds from the WindowManager; earlier
                    // versions use the display's real size, giving a rect at 0,0 with only right
                    // and bottom set.
                    if (Build.VERSION.SDK_INT >= 30) {
                        bounds = ApiLevelHelper.getWindowBounds(windowManager);
                    } else {
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        Point point = new Point();
                        defaultDisplay.getRealSize(point);
                        bounds = new Rect();
                        bounds.right = point.x;
                        bounds.bottom = point.y;
                    }
                    int height = bounds.height();
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    int top = location[1];
                    // Gap from the view's bottom edge to the screen bottom, with the translation
                    // added back. Example: a 2000 screen, a view top of 1800 and a height of 150
                    // with no translation give 50.
                    int bottomGap = height - (view.getHeight() + top) + (int) view.getTranslationY();
                    int requiredInset = snackbarView.gestureInset;
                    // When there is enough room, the inset is only recorded as applied and the
                    // layout is left unchanged.
                    if (bottomGap >= requiredInset) {
                        snackbarView.appliedGestureInset = requiredInset;
                    } else {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            int inset = snackbarView.gestureInset;
                            snackbarView.appliedGestureInset = inset;
                            // The margin grows by the shortfall. Continuing the example with an
                            // inset of 80 and a margin of 16: 80 - 50 + 16 = 46.
                            marginLayoutParams.bottomMargin = (inset - bottomGap) + marginLayoutParams.bottomMargin;
                            view.requestLayout();
                        } else {
                            // Without margin params there is no margin to grow, so
                            // appliedGestureInset keeps its old value and only a warning is
                            // logged.
                            Log.w(SnackbarView.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                        }
                    }
                }
                break;
            }
            case 1:
                snackbarView.refresh();
                break;
            default: {
                SnackbarContainer container = snackbarView.view;
                if (container != null) {
                    // Visibility 0 is View.VISIBLE, and it is set only once the container has a
                    // parent.
                    if (container.getParent() != null) {
                        container.setVisibility(0);
                    }
                    // Animation mode 1 runs two animators together over fadeDuration, one from 0
                    // to 1 and one from 0.8 to 1, each with its own update listener; other modes
                    // slide.
                    if (container.getAnimationMode() == 1) {
                        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                        valueAnimatorOfFloat.setInterpolator(snackbarView.fadeInterpolator);
                        valueAnimatorOfFloat.addUpdateListener(new SnackbarUpdateListener(snackbarView, (byte) 0));
                        ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(0.8f, 1.0f);
                        valueAnimatorOfFloat2.setInterpolator(snackbarView.scaleInterpolator);
                        valueAnimatorOfFloat2.addUpdateListener(new SnackbarUpdateListener(snackbarView, (byte) 1));
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(valueAnimatorOfFloat, valueAnimatorOfFloat2);
                        animatorSet.setDuration(snackbarView.fadeDuration);
                        animatorSet.addListener(new SnackbarAnimatorListener(snackbarView, (byte) 3));
                        animatorSet.start();
                    } else {
                        // The slide starts one full height plus the bottom margin below the
                        // resting place, and the int animator runs from that offset down to 0.
                        int height = container.getHeight();
                        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            height += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                        }
                        container.setTranslationY(height);
                        ValueAnimator valueAnimatorOfInt = new ValueAnimator();
                        valueAnimatorOfInt.setIntValues(height, 0);
                        valueAnimatorOfInt.setInterpolator(snackbarView.slideInterpolator);
                        valueAnimatorOfInt.setDuration(snackbarView.slideDuration);
                        valueAnimatorOfInt.addListener(new SnackbarAnimatorListener(snackbarView, (byte) 1));
                        valueAnimatorOfInt.addUpdateListener(new SnackbarUpdateListener(snackbarView, (byte) 2));
                        valueAnimatorOfInt.start();
                    }
                }
                break;
            }
        }
    }

    public PopupRunnable(SnackbarView snackbarView, byte mode) {
        this.mode = mode;
        this.host = snackbarView;
    }
}
