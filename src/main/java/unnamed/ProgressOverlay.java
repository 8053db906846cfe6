/*
 * Drives a thin horizontal progress bar inflated from a layout. The constructor finds the
 * indicator, applies colors from the toolbar settings and makes the child views non-focusable.
 * state tracks the bar: 1 is idle as after hide(), 2 is faded in and showing progress, and 3 is
 * fading out after reaching 100. setProgressCompat fades the bar in on the first partial value,
 * and at 100 it completes the bar and calls fadeOut, while hide() resets everything at once. Only
 * one ViewPropertyAnimator is kept in animator, and each new fade or hide cancels it first.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.core.view.ViewGroupKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class ProgressOverlay implements TransitionHost, ProgressToolbar {
    public final MultiRoleHolder viewBinding;
    public final ConstraintLayout rootLayout;
    public int state;
    public ViewPropertyAnimator animator;

    public ProgressOverlay(final Activity activity) {
        final View inflated = activity.getLayoutInflater().inflate(2131493812, null, false);
        final LinearProgressIndicator indicator =
                (LinearProgressIndicator) ViewFinder.findChildViewById(inflated, 2131297586);
        // A missing indicator goes to ErrorUtils.raise with the resource name, and the throw null
        // that follows keeps the constructor from going on with a null indicator if raise returns.
        if (indicator == null) {
            ErrorUtils.raise("Missing required view with ID: "
                    .concat(inflated.getResources().getResourceName(2131297586)));
            throw null;
        }
        final ConstraintLayout layout = (ConstraintLayout) inflated;
        // The holder keeps the layout as first and the indicator as second, and the rest of the
        // class reaches the bar through second.
        viewBinding = new MultiRoleHolder(4, layout, indicator);
        state = 1;
        rootLayout = layout;

        {
            final var settings = AppContainer.instance.getToolbarSettings2();
            final String indicatorColor =
                    (String) settings.indicatorColor.getValue(settings, ToolbarSettings2.PROPERTIES[10]);
            Integer parsed = null;

            // An empty setting keeps the layout's indicator color. A string that Color.parseColor
            // rejects is dropped the same way rather than failing the constructor.
            if (!indicatorColor.isEmpty()) {
                try {
                    parsed = Color.parseColor(indicatorColor);
                } catch (IllegalArgumentException ignored) {
                }
            }

            if (parsed != null) {
                indicator.setIndicatorColor(parsed);
            }
        }
        {
            final var settings = AppContainer.instance.getToolbarSettings2();
            final String trackColor =
                    (String) settings.trackColor.getValue(settings, ToolbarSettings2.PROPERTIES[11]);
            Integer parsed = null;

            // The track color follows the same rule: an empty or unparsable value leaves the track
            // as it is.
            if (!trackColor.isEmpty()) {
                try {
                    parsed = Color.parseColor(trackColor);
                } catch (IllegalArgumentException ignored) {
                }
            }

            if (parsed != null) {
                indicator.setTrackColor(parsed);
            }
        }

        // Walk the whole view tree depth-first and make every view non-focusable.
        Iterator iterator = ViewGroupKt.getChildren(rootLayout).iterator();
        // stack holds the iterators of the parent levels. Descending pushes the current iterator,
        // and finishing a level pops back to where that level stopped.
        var stack = new ArrayList<Object>();

        while (iterator.hasNext()) {
            var view = (View) iterator.next();
            final ViewGroup group = (view instanceof ViewGroup) ? (ViewGroup) view : null;
            Iterator childIterator = (group != null) ? ViewGroupKt.getChildren(group).iterator() : null;

            if (childIterator == null || !childIterator.hasNext()) {
                // After a leaf that ends its level, the loop climbs until it finds an iterator
                // with siblings left or the stack is empty, which ends the outer loop.
                while (!iterator.hasNext() && !stack.isEmpty()) {
                    iterator = (Iterator) CollectionsKt.last(stack);
                    CollectionsKt.removeLast(stack);
                }
            } else {
                stack.add(iterator);
                iterator = childIterator;
            }

            // Groups and leaves alike lose focus, but the root layout itself is never visited, so
            // its own focusability is unchanged.
            view.setFocusable(false);
        }
    }

    public void fadeOut(float progress) {
        {
            // Any running fade is cancelled before this one starts, so two animations never
            // compete over alpha.
            final ViewPropertyAnimator currentAnim = this.animator;

            if (currentAnim != null) {
                currentAnim.cancel();
            }
        }

        {
            this.state = 3;
            // The duration blends from 100 ms at progress 0 to 300 ms at progress 1. Callers pass
            // the share of the bar still to fill: a bar at 40 gives 0.6, and 0.6*300 + 0.4*100 =
            // 220 ms.
            final long duration = MathKt.roundToLong(progress * 300.0f + (1.0f - progress) * 100.0f);

            final var anim = ((LinearProgressIndicator) viewBinding.second).animate()
                            .alpha(0.0f)
                            .setDuration(duration)
                            .setInterpolator(new EaseInterpolator((byte) 0));
            // The animation is kept in animator so that later calls can cancel it before it ends.
            anim.withEndAction(new ProgressHideRunnable(this, anim, (byte) 0));
            this.animator = anim;
        }
    }

    public void setProgressCompat(final int progress, final boolean animate) {
        // The bar fades in only when not already in state 2, and a 100 alone never fades it in. A
        // call during state 3 fades it in again and cancels the fade out.
        if (this.state != 2 && progress != 100) {
            final ViewPropertyAnimator currentAnim = this.animator;
            if (currentAnim != null) {
                currentAnim.cancel();
            }

            this.state = 2;

            final var anim = ((LinearProgressIndicator) viewBinding.second).animate()
                            .alpha(1.0f)
                            .setDuration(200L)
                            .setInterpolator(new EaseInterpolator((byte) 2));
            anim.withEndAction(new ProgressHideRunnable(this, anim, (byte) 1));
            this.animator = anim;
        }

        {
            ((LinearProgressIndicator) viewBinding.second).setTrackCornerRadius(this.rootLayout.getHeight() / 3);

            final LinearProgressIndicator indicator = (LinearProgressIndicator) viewBinding.second;
            final int currentProg = indicator.getProgress();
            // An unchanged value does nothing here, so repeated calls cost only the fade check
            // above.
            if (progress != currentProg) {
                if (progress >= 0 && progress < 100) {
                    // Forward moves animate when asked. A backward move, such as 80 to 10 on a new
                    // load, always jumps without animation.
                    if (currentProg < progress) {
                        indicator.setProgressCompat(progress, animate);
                    } else {
                        indicator.setProgressCompat(progress, false);
                    }
                } else if (progress == 100) {
                    // At 100 with animation, the bar fills and fades unless a fade is already
                    // running. Without animation it hides at once. Values below 0 or above 100 are
                    // ignored.
                    if (animate) {
                        if (this.state != 3) {
                            indicator.setProgressCompat(100, true);
                            this.fadeOut((float) RangesKt.coerceIn(100 - currentProg, 0, 100) / 100.0f);
                        }
                    } else {
                        hide();
                    }
                }
            }
        }
    }

    // A load that has started but reports no progress yet: the bar shows and runs indeterminate
    // until the next setProgress.
    public void setIndeterminate(final boolean indeterminate) {
        ((LinearProgressIndicator) viewBinding.second).setIndeterminate(indeterminate);
        // Only turning indeterminate on resets progress to 0, which also fades the bar in when it
        // was idle. Passing false just clears the mode.
        if (indeterminate) {
            setProgressCompat(0, false);
        }
    }

    public void setShown(final boolean shown) {
        // true completes the bar and fades it out, the same steps as progress 100 with animation,
        // while false hides it at once.
        if (shown) {
            if (this.state != 3) {
                final LinearProgressIndicator indicator = (LinearProgressIndicator) viewBinding.second;
                final int currentProg = indicator.getProgress();
                indicator.setProgressCompat(100, true);
                this.fadeOut((float) RangesKt.coerceIn(100 - currentProg, 0, 100) / 100.0f);
            }
        } else {
            hide();
        }
    }

    @Override
    public void setVisible(final boolean visible) {
        // Visibility is separate from the fade state: a GONE root keeps its state and alpha as
        // they are.
        final int visibility = (visible) ? View.VISIBLE : View.GONE;
        rootLayout.setVisibility(visibility);
    }

    @Override
    public void attach(final TransitionListener transitionListener) {
    }

    @Override
    public ViewGroup getContainer() {
        // first is the same ConstraintLayout as rootLayout, so the container and the view are one
        // object.
        return (ConstraintLayout) viewBinding.first;
    }

    public void hide() {
        {
            // The animation is cancelled before alpha is reset, so a running fade cannot set alpha
            // back afterwards.
            final ViewPropertyAnimator currentAnim = this.animator;

            if (currentAnim != null) {
                currentAnim.cancel();
            }
            this.animator = null;
            // Returning to state 1 lets the next partial progress value fade the bar in again.
            this.state = 1;
        }
        {
            ((LinearProgressIndicator) viewBinding.second).setAlpha(0f);
            ((LinearProgressIndicator) viewBinding.second).setProgressCompat(0, false);
        }
    }
    // As the browser window's progress bar (ProgressToolbar): the same bar under the window's names.
    public ToolbarBehavior behavior = ToolbarBehavior.HORIZONTAL;

    @Override
    public View getView() {
        return rootLayout;
    }

    @Override
    public ToolbarBehavior getBehavior() {
        return behavior;
    }

    @Override
    public void setBehavior(final ToolbarBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void setOpacity(final int alpha) {
        // Only the root's background drawable changes, and the bar keeps its own alpha. Without a
        // background the call does nothing.
        if (rootLayout.getBackground() != null) {
            rootLayout.getBackground().setAlpha(alpha);
        }
    }

    @Override
    public boolean isVisible() {
        // This reports only View visibility, so a bar faded to alpha 0 still counts as visible.
        return rootLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setProgress(final int progress, final boolean animate) {
        setProgressCompat(progress, animate);
    }


    // Named only by DownloadStartHandler (another window version's lines); members from those calls.
    /** The load ended: the bar completes and fades out (setShown(true), as BrowserActivity.onPageLoaded does). */
    public void setComplete(final boolean complete) {
        setShown(complete);
    }

    // Named only by TabManagerBridge.attachTab (another window version's host method that no file calls).
    /** hide() under TabManagerBridge's name; the bar hides at once either way (a join). */
    public void hide(final boolean animate) {
        hide();
    }
}
