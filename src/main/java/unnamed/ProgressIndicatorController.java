/*
 * Builds a thin progress bar from the progress_loader layout, colours it from app settings, and
 * turns page-load percentages into bar movement and fades. setProgress fades the bar in and moves
 * it. At 100 it does what show does: it either fills the bar and starts a fade-out through
 * animateCollapse, or clears the bar at once through hideAndReset. state records whether the bar
 * is fading in (EXPAND), fading out (COLLAPSE) or reset (NONE). fadeAnimator keeps the running
 * fade, so each new fade cancels the previous one.
 */
package unnamed;

import android.app.Activity;
import jp.prideto.berrybrowser.R;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressIndicatorController implements WindowCallback {

    public final MultiRoleHolder binding;
    public final ConstraintLayout root;
    public ProgressState state;
    public ViewPropertyAnimator fadeAnimator;

    public ProgressIndicatorController(Activity activity) {
        // Inflated with no parent and not attached, so the bar only appears once a caller adds
        // getRoot3() to a view hierarchy.
        View inflated = activity.getLayoutInflater().inflate(R.layout.progress_loader, null, false);
        LinearProgressIndicator indicator = (LinearProgressIndicator) ViewFinder.findChildViewById(inflated, R.id.progress_indicator);
        if (indicator == null) {
            throw new NullPointerException("Missing required view with ID: " + inflated.getResources().getResourceName(R.id.progress_indicator));
        }
        ConstraintLayout layout = (ConstraintLayout) inflated;
        // Later methods cast first back to the layout and second back to the indicator.
        this.binding = new MultiRoleHolder(15, layout, indicator);
        this.state = ProgressState.NONE;
        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
        this.root = layout;

        AppPrefs appPreferences = AppPrefs.INSTANCE;

        AppSettings indicatorSettings = (AppSettings) appPreferences.getSettings();
        // An empty or unparsable colour string leaves the indicator's default colour.
        // Color.parseColor throws IllegalArgumentException on formats it does not accept, and that
        // exception is swallowed.
        String indicatorColorHex = (String) indicatorSettings.indicatorColor.getValue(indicatorSettings, AppSettings.delegatedProperties[10]);
        Integer parsedIndicatorColor = null;
        if (indicatorColorHex.length() != 0) {
            try {
                parsedIndicatorColor = Integer.valueOf(Color.parseColor(indicatorColorHex));
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (parsedIndicatorColor != null) {
            indicator.setIndicatorColor(parsedIndicatorColor.intValue());
        }

        AppSettings trackSettings = (AppSettings) appPreferences.getSettings();
        // The track colour follows the same rule, read from the next settings property.
        String trackColorHex = (String) trackSettings.trackColor.getValue(trackSettings, AppSettings.delegatedProperties[11]);
        Integer parsedTrackColor = null;
        if (trackColorHex.length() != 0) {
            try {
                parsedTrackColor = Integer.valueOf(Color.parseColor(trackColorHex));
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (parsedTrackColor != null) {
            indicator.setTrackColor(parsedTrackColor.intValue());
        }

        Intrinsics.checkNotNullExpressionValue(this.root, "getRoot(...)");
        // Walk the whole view tree depth-first and make every view non-focusable
        Iterator iterator = new ViewTreeIterator2(8, this.root);
        // stack holds the iterators of the enclosing groups, so the walk descends without
        // recursion. A group that has children pushes the current iterator, and the walk continues
        // inside that group.
        ArrayList stack = new ArrayList();
        while (iterator.hasNext()) {
            View child = (View) iterator.next();
            ViewGroup group = child instanceof ViewGroup ? (ViewGroup) child : null;
            Iterator nested = group != null ? new ViewTreeIterator2(8, group) : null;
            if (nested != null && nested.hasNext()) {
                stack.add(iterator);
                iterator = nested;
            } else {
                // When an iterator is exhausted, ancestors are popped until one still has views
                // left or the stack is empty, and an empty stack ends the outer loop.
                while (!iterator.hasNext() && !stack.isEmpty()) {
                    iterator = (Iterator) ListUtils.last(stack);
                    MutableLists.removeLast(stack);
                }
            }
            child.setFocusable(false);
        }
    }

    /**
     * Fades the bar to transparent. Callers pass progressRatio as the fraction of the bar that
     * still had to be filled, and the fade length is scaled by it.
     */
    public final void animateCollapse(float progressRatio) {
        ViewPropertyAnimator existingAnimator = this.fadeAnimator;
        if (existingAnimator != null) {
            existingAnimator.cancel();
        }
        // Setting COLLAPSE first lets show and setProgress(100) ignore repeated finish calls while
        // this fade runs.
        this.state = ProgressState.COLLAPSE;
        // Blends linearly from 100 ms at ratio 0 to 300 ms at ratio 1. For example, a ratio of 0.4
        // gives 0.6 × 100 + 0.4 × 300 = 180 ms, which is used as the fade duration.
        long startDelay = CommonUtils.roundToLong((1.0f - progressRatio) * 100.0f + progressRatio * 300.0f);
        ViewPropertyAnimator animator = ((LinearProgressIndicator) this.binding.second).animate()
                .alpha(0.0f)
                .setDuration(startDelay)
                .setInterpolator(new EasingInterpolator(0));
        Intrinsics.checkNotNullExpressionValue(animator, "setInterpolator(...)");
        animator.withEndAction(new AnimationEndAction(this, animator, 0));
        this.fadeAnimator = animator;
    }

    @Override
    public final ViewGroup getRoot3() {
        ConstraintLayout layout = (ConstraintLayout) this.binding.first;
        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
        return layout;
    }

    /**
     * With animate set, finishes the bar the same way as the 100 percent branch of setProgress;
     * without it, clears the bar immediately.
     */
    public final void show(boolean animate) {
        if (animate) {
            if (this.state != ProgressState.COLLAPSE) {
                MultiRoleHolder indicator = this.binding;
                int currentProgress = ((LinearProgressIndicator) indicator.second).getProgress();
                ((LinearProgressIndicator) indicator.second).setProgressCompat(100, true);
                // The unfilled share sets the fade length. At progress 70, 30 remains, the ratio
                // is 0.3, and the fade lasts 0.7 × 100 + 0.3 × 300 = 160 ms.
                int remaining = RangeUtils.coerceIn(100 - currentProgress, 0, 100);
                float progressFraction = (float) remaining / 100.0f;
                animateCollapse(progressFraction);
                return;
            }
            return;
        }
        hideAndReset();
    }

    /**
     * Leaves the bar invisible at 0 with state NONE, so the next setProgress below 100 fades it in
     * again.
     */
    public final void hideAndReset() {
        ViewPropertyAnimator existingAnimator = this.fadeAnimator;
        if (existingAnimator != null) {
            existingAnimator.cancel();
        }
        this.fadeAnimator = null;
        this.state = ProgressState.NONE;
        MultiRoleHolder indicator = this.binding;
        ((LinearProgressIndicator) indicator.second).setAlpha(0.0f);
        ((LinearProgressIndicator) indicator.second).setProgressCompat(0, false);
    }

    public final void setProgress(int progressPercent, boolean animate) {
        // A load that reports 100 first never fades in. A fade-in that is already running is not
        // restarted.
        if (this.state != ProgressState.EXPAND && progressPercent != 100) {
            ViewPropertyAnimator existingAnimator = this.fadeAnimator;
            if (existingAnimator != null) {
                existingAnimator.cancel();
            }
            this.state = ProgressState.EXPAND;
            ViewPropertyAnimator animator = ((LinearProgressIndicator) this.binding.second).animate()
                    .alpha(1.0f)
                    .setDuration(200L)
                    .setInterpolator(new EasingInterpolator(2));
            Intrinsics.checkNotNullExpressionValue(animator, "setInterpolator(...)");
            animator.withEndAction(new AnimationEndAction(this, animator, 1));
            this.fadeAnimator = animator;
        }

        MultiRoleHolder indicator = this.binding;
        ((LinearProgressIndicator) indicator.second).setTrackCornerRadius(((ConstraintLayout) indicator.first).getHeight() / 3);

        int currentProgress = ((LinearProgressIndicator) indicator.second).getProgress();

        // A repeated value returns only after the fade and radius steps above have run.
        if (progressPercent == currentProgress) {
            return;
        }

        if (progressPercent >= 0 && progressPercent < 100) {
            // Forward moves animate when asked, while backward moves jump without animation.
            if (currentProgress < progressPercent) {
                ((LinearProgressIndicator) indicator.second).setProgressCompat(progressPercent, animate);
            } else {
                ((LinearProgressIndicator) indicator.second).setProgressCompat(progressPercent, false);
            }
            return;
        }

        // Negative values and values above 100 change nothing beyond the fade and radius steps.
        if (progressPercent == 100) {
            if (animate) {
                if (this.state != ProgressState.COLLAPSE) {
                    ((LinearProgressIndicator) indicator.second).setProgressCompat(100, true);
                    int remaining = RangeUtils.coerceIn(100 - currentProgress, 0, 100);
                    float progressFraction = (float) remaining / 100.0f;
                    animateCollapse(progressFraction);
                    return;
                }
                return;
            }
            hideAndReset();
        }
    }

    @Override
    public final void onWindowChanged(WindowInsetsState insets) {
    }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE, so a hidden bar takes no layout space.
     */
    @Override
    public final void setVisible(boolean visible) {
        this.root.setVisibility(visible ? 0 : 8);
    }
}
