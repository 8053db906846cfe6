/*
 * Animator listener whose mode byte decides what it does with its ry object. When the animation
 * ends, modes 0 and 2 call d(), and mode 1 and every other mode call e(). When it starts, mode 1
 * fades the content's views o and p in so that the fade finishes with the whole animation, and
 * mode 2 fades them out at once. Other modes do nothing at the start.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class iy extends AnimatorListenerAdapter {
    public final byte a;
    public final ry b;

    /**
     * The int argument is not stored; both constructors keep only the object and the mode.
     */
    public iy(ry bar, int extra, byte mode) {
        super();
        a = mode;
        b = bar;
    }

    public iy(ry bar, byte mode) {
        super();
        a = mode;
        b = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte mode = this.a;
        ry bar = this.b;
        switch (mode) {
            case 0:
                bar.d();
                return;
            case 1:
                bar.e();
                return;
            case 2:
                bar.d();
                return;
            default:
                bar.e();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        byte mode = this.a;
        ry bar = this.b;
        switch (mode) {
            case 1:
                {
                    // fade the message and action in
                    SnackbarContentLayout content = bar.j;
                    int totalDuration = bar.c;
                    int fadeDuration = bar.a;
                    // Alpha is forced to 0 first, so the fade starts from invisible even if an
                    // earlier animation was cut short.
                    content.o.setAlpha(0.0F);
                    ViewPropertyAnimator fadeIn = content.o.animate().alpha(1.0F);
                    long duration = fadeDuration;
                    ViewPropertyAnimator timed = fadeIn.setDuration(duration);
                    TimeInterpolator interpolator = content.r;
                    ViewPropertyAnimator interpolated = timed.setInterpolator(interpolator);
                    // Delays the fade so it ends with the whole animation. For example,
                    // totalDuration 250 and fadeDuration 180 give a 70 ms wait, then a 180 ms fade
                    // ending at 250.
                    long startDelay = totalDuration - fadeDuration;
                    interpolated.setStartDelay(startDelay).start();
                    // p is animated only when its visibility is VISIBLE (0), so a hidden p keeps
                    // its alpha.
                    if (content.p.getVisibility() == 0) {
                        content.p.setAlpha(0.0F);
                        content.p.animate().alpha(1.0F).setDuration(duration).setInterpolator(interpolator).setStartDelay(startDelay).start();
                    }
                    return;
                }
            case 2:
                {
                    // fade the message and action out
                    SnackbarContentLayout content = bar.j;
                    int fadeDuration = bar.b;
                    content.o.setAlpha(1.0F);
                    ViewPropertyAnimator fadeOut = content.o.animate().alpha(0.0F);
                    long duration = fadeDuration;
                    ViewPropertyAnimator timed = fadeOut.setDuration(duration);
                    TimeInterpolator interpolator = content.r;
                    // The delay is reset to 0 because animate() returns the same
                    // ViewPropertyAnimator, which would otherwise keep a delay left by an earlier
                    // fade-in.
                    timed.setInterpolator(interpolator).setStartDelay(0L).start();
                    if (content.p.getVisibility() == 0) {
                        content.p.setAlpha(1.0F);
                        content.p.animate().alpha(0.0F).setDuration(duration).setInterpolator(interpolator).setStartDelay(0L).start();
                    }
                    return;
                }
            default:
                // AnimatorListenerAdapter's default does nothing.
                super.onAnimationStart(animator);
                return;
        }
    }
}
