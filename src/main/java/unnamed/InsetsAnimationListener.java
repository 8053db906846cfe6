package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import java.util.WeakHashMap;
import androidx.core.graphics.Insets;

/**
 * Animates window-inset changes for a view by diffing each dispatched set against the previous
 * one. lastInsets holds the set the next dispatch is diffed against.
 */
public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    public final InsetsAnimationCallbackBase callback;
    public WindowInsetsCompat lastInsets;

    public InsetsAnimationListener(View view, InsetsAnimationCallbackBase insetsAnimationCallbackBase) {
        this.callback = insetsAnimationCallbackBase;
        WeakHashMap weakHashMap = ViewExtras.viewMap;
        WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(view);
        if (rootWindowInsets != null) {
            int i = Build.VERSION.SDK_INT;
            // The root insets are rebuilt through the builder for the running SDK level (34, 31,
            // 30, 29 or older). Without root insets this stays null, and later dispatches fill it.
            rootWindowInsets = (i >= 34 ? new InsetsApi34Impl(rootWindowInsets)
                    : i >= 31 ? new TypedConfig(rootWindowInsets)
                    : i >= 30 ? new WindowInsetsHandler(rootWindowInsets)
                    : i >= 29 ? new WindowInsetsBuilderImpl(rootWindowInsets)
                    : new InsetsBaseImpl(rootWindowInsets)).build();
        } else {
            rootWindowInsets = null;
        }
        this.lastInsets = rootWindowInsets;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before the first layout there is nothing on screen to animate, so the insets are only
        // recorded and dispatched.
        if (!view.isLaidOut()) {
            this.lastInsets = WindowInsetsCompat.of(view, windowInsets);
            return WindowInsetsAnimationHelper.dispatchApplyInsets(view, windowInsets);
        }
        WindowInsetsCompat windowInsetsCompatOf = WindowInsetsCompat.of(view, windowInsets);
        InsetsStore insetsStore = windowInsetsCompatOf.store;
        if (this.lastInsets == null) {
            WeakHashMap weakHashMap = ViewExtras.viewMap;
            this.lastInsets = ViewCompat.getRootWindowInsets(view);
        }
        // There is no earlier set to interpolate from, so the current one is adopted without
        // animating.
        if (this.lastInsets == null) {
            this.lastInsets = windowInsetsCompatOf;
            return WindowInsetsAnimationHelper.dispatchApplyInsets(view, windowInsets);
        }
        InsetsAnimationCallbackBase insetsAnimationCallbacks = WindowInsetsAnimationHelper.getCallback(view);
        // If the view's callback already holds exactly these insets, they are dispatched without
        // starting another animation.
        if (insetsAnimationCallbacks != null && Objects.equals((WindowInsetsCompat) insetsAnimationCallbacks.insets, windowInsetsCompatOf)) {
            return WindowInsetsAnimationHelper.dispatchApplyInsets(view, windowInsets);
        }
        int[] iArr = new int[1];
        int[] iArr2 = new int[1];
        WindowInsetsCompat windowInsetsCompat = this.lastInsets;
        // Sort each inset type into the grown or the shrunk mask
        for (int i = 1; i <= 512; i <<= 1) {
            Insets insetsApi30 = insetsStore.getInsets(i);
            Insets insetsApi302 = windowInsetsCompat.store.getInsets(i);
            boolean z = true;
            // z2 means no side grew and z means no side shrank. A type enters a mask only when its
            // sides all moved one way: bottom 0 to 300 sets its grown bit. Equal insets (both
            // true) or one side up and another down (both false) are left out.
            boolean z2 = insetsApi30.left <= insetsApi302.left && insetsApi30.top <= insetsApi302.top && insetsApi30.right <= insetsApi302.right && insetsApi30.bottom <= insetsApi302.bottom;
            if (insetsApi30.left < insetsApi302.left || insetsApi30.top < insetsApi302.top || insetsApi30.right < insetsApi302.right || insetsApi30.bottom < insetsApi302.bottom) {
                z = false;
            }
            if (z2 != z) {
                if (!z2) {
                    iArr[0] = i | iArr[0];
                } else {
                    iArr2[0] = i | iArr2[0];
                }
            }
        }
        int i2 = iArr[0];
        int i3 = iArr2[0];
        int i4 = i2 | i3;
        // No type changed in one direction, so nothing animates and the new set becomes the
        // baseline.
        if (i4 == 0) {
            this.lastInsets = windowInsetsCompatOf;
            return WindowInsetsAnimationHelper.dispatchApplyInsets(view, windowInsets);
        }
        WindowInsetsCompat windowInsetsCompat2 = this.lastInsets;
        // Bit 8 decides first, growth before shrinkage. Otherwise any of the bits in 519 (1, 2, 4,
        // 512) picks the interpolator; with none of them set it is null.
        Interpolator interpolator = (i2 & 8) != 0 ? WindowInsetsAnimationHelper.fastInterpolator : (i3 & 8) != 0 ? WindowInsetsAnimationHelper.slowInterpolator : (i2 & 519) != 0 ? WindowInsetsAnimationHelper.sideInterpolator : (i3 & 519) != 0 ? WindowInsetsAnimationHelper.otherInterpolator : null;
        // Animations that include bit 8 last 160 ms, all others 250 ms.
        WindowInsetsAnimationCompat windowInsetsAnimationCompat = new WindowInsetsAnimationCompat(i4, interpolator, (i4 & 8) != 0 ? 160L : 250L);
        windowInsetsAnimationCompat.state.setFraction(0.0f);
        ValueAnimator valueAnimatorDuration = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(windowInsetsAnimationCompat.state.getDuration());
        Insets insetsApi303 = insetsStore.getInsets(i4);
        Insets insetsApi304 = windowInsetsCompat2.store.getInsets(i4);
        // Bounds are the per-side min and max of old and new over all animated types: bottom 0 and
        // 300 give lower 0 and upper 300.
        AnimationBounds animationBounds = new AnimationBounds(14, Insets.of(Math.min(insetsApi303.left, insetsApi304.left), Math.min(insetsApi303.top, insetsApi304.top), Math.min(insetsApi303.right, insetsApi304.right), Math.min(insetsApi303.bottom, insetsApi304.bottom)), Insets.of(Math.max(insetsApi303.left, insetsApi304.left), Math.max(insetsApi303.top, insetsApi304.top), Math.max(insetsApi303.right, insetsApi304.right), Math.max(insetsApi303.bottom, insetsApi304.bottom)));
        WindowInsetsAnimationHelper.prepareAnimation(view, windowInsetsAnimationCompat, windowInsetsCompatOf, false);
        valueAnimatorDuration.addUpdateListener(new InsetsUpdateListener(windowInsetsAnimationCompat, windowInsetsCompatOf, windowInsetsCompat2, i4, view));
        valueAnimatorDuration.addListener(new AnimatorCleanupListener(windowInsetsAnimationCompat, view));
        ViewAnimationStarter.start(view, new InsetsAnimationRunnable(view, windowInsetsAnimationCompat, animationBounds, valueAnimatorDuration, 1, false));
        // The target becomes the baseline at once, so a dispatch arriving mid-animation is diffed
        // against the target rather than the on-screen state.
        this.lastInsets = windowInsetsCompatOf;
        return WindowInsetsAnimationHelper.dispatchApplyInsets(view, windowInsets);
    }
}
