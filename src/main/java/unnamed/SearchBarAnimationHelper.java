/*
 * Builds the animator sets that show and hide a Material SearchView, working on child views copied
 * out of the SearchView at construction. When a SearchBar is set, hiding goes through an
 * AnimationHost chosen by the isMD3Expressive flag and an AnimatorGroup kept in pendingTransition.
 * Without a bar, hiding animates the container's translation with a plain AnimatorSet kept in
 * hideAnimatorSet. cancelRunningAnimations runs before each new hide so that the previous group or
 * set is finished and the fields are cleared. The position helpers measure views from the
 * SearchView's parent.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.internal.TouchObserverFrameLayout;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchBarAnimationHelper {

    public static final LinearInterpolator linearInterpolator = AnimationUtils2.LINEAR_INTERPOLATOR;
    public final Context context;
    public final SearchView searchView;
    public SearchBar searchBar;
    public AnimatorSet showAnimatorSet;
    public AnimatorSet hideAnimatorSet;
    public final TimeInterpolator showInterpolator;
    public final TimeInterpolator hideInterpolator;
    public final int showDuration;
    public final int hideDuration;
    public final View dividerView;
    public final View scrimView;
    public final ClippableRoundedCornerLayout containerLayout;
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;
    public final MaterialToolbar toolbar;
    public final Toolbar compatToolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final EditText editText;
    public final ImageButton iconButton;
    public final View trailingView;
    public final TouchObserverFrameLayout touchObserverLayout;
    public final RoundedClipHelper clipHelper;
    public final AnimationHost animationHelper;
    /**
     * Holds the group from the last hide that went through a search bar. cancelRunningAnimations
     * clears it.
     */
    public AnimatorGroup pendingTransition;

    /**
     * Copies the SearchView's child view fields once, so those views must already exist.
     * Interpolators and durations come from theme attributes, with the linear interpolator and 100
     * passed as the fallbacks.
     */
    public SearchBarAnimationHelper(Context context, SearchView searchView, boolean isMD3Expressive) {
        this.context = context;
        this.searchView = searchView;
        this.dividerView = searchView.o;
        this.scrimView = searchView.q;
        this.containerLayout = searchView.p;
        this.leftContainer = searchView.s;
        this.rightContainer = searchView.t;
        this.toolbar = searchView.u;
        this.compatToolbar = searchView.v;
        this.titleView = searchView.w;
        this.subtitleView = searchView.x;
        this.editText = searchView.y;
        this.iconButton = searchView.z;
        this.trailingView = searchView.A;
        this.touchObserverLayout = searchView.B;
        this.clipHelper = new RoundedClipHelper(containerLayout);
        LinearInterpolator linearInterpolator = SearchBarAnimationHelper.linearInterpolator;
        this.showInterpolator = SearchEditTextBase.resolveInterpolator(context, 2130969572, linearInterpolator);
        this.hideInterpolator = SearchEditTextBase.resolveInterpolator(context, 2130969573, linearInterpolator);
        this.showDuration = AppLabelUtils.getIntAttr(context, 2130969559, 100);
        this.hideDuration = AppLabelUtils.getIntAttr(context, 2130969560, 100);
        // isMD3Expressive picks between the two AnimationHost implementations, and both receive
        // this helper.
        this.animationHelper = isMD3Expressive ? new AnimatorHost(this, (byte) 0) : new ViewHost(this, (byte) 1);
    }

    /**
     * Makes the toolbar's content children unclickable and unfocusable. It does nothing when the
     * toolbar has no content group.
     */
    public static void disableToolbarChildren(Toolbar toolbar) {
        ViewGroup group = SourceUri2.getToolbarContent(toolbar);
        if (group == null) return;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setClickable(false);
            child.setFocusable(false);
            child.setFocusableInTouchMode(false);
        }
    }

    /**
     * When searchView.K is false, each recognised icon drawable is set directly to progress 1 and
     * no animator is added. Otherwise each recognised drawable type gets a 0 to 1 animator that
     * plays together with the rest of the set.
     */
    public void addNavigationIconAnimators(AnimatorSet animatorSet) {
        ImageView navIcon = SourceUri2.getNavigationIconView(toolbar);
        if (navIcon == null) return;
        Drawable drawable = navIcon.getDrawable();
        if (!searchView.K) {
            if (drawable instanceof NavigationIconDrawable) {
                NavigationIconDrawable iconDrawable = (NavigationIconDrawable) drawable;
                // The comparison skips the invalidate, and so a redraw, when the drawable is
                // already at 1.
                if (iconDrawable.progress != 1.0f) {
                    iconDrawable.progress = 1.0f;
                    iconDrawable.invalidateSelf();
                }
            }
            if (drawable instanceof BackIconDrawable) {
                ((BackIconDrawable) drawable).setProgress(1.0f);
            }
            return;
        }
        if (drawable instanceof NavigationIconDrawable) {
            NavigationIconDrawable iconDrawable = (NavigationIconDrawable) drawable;
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.addUpdateListener(new IconUpdateListener(iconDrawable, (byte) 5));
            animatorSet.playTogether(animator);
        }
        if (drawable instanceof BackIconDrawable) {
            BackIconDrawable backIcon = (BackIconDrawable) drawable;
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.addUpdateListener(new IconUpdateListener(backIcon, (byte) 6));
            animatorSet.playTogether(animator);
        }
        // When a search bar is set and shows no navigation icon of its own, the toolbar's icon
        // view also gets a 0 to 1 animator.
        Toolbar searchBar = this.searchBar;
        if (searchBar == null || searchBar.getNavigationIcon() != null) return;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new IconUpdateListener(navIcon, (byte) 7));
        animatorSet.playTogether(animator);
    }

    /**
     * Finishes whatever the previous hide left running. Each list is copied and cleared before its
     * items are ended, so the loops never walk a list that callbacks from end or cancel might
     * change, and those callbacks see empty lists.
     */
    public void cancelRunningAnimations() {
        AnimatorGroup group = this.pendingTransition;
        if (group != null) {
            List<Animator> animators = group.animators;
            ArrayList<Animator> animatorsCopy = new ArrayList<>(animators);
            animators.clear();
            Iterator<Animator> it = animatorsCopy.iterator();
            while (it.hasNext()) {
                it.next().end();
            }
            List<AnimationEntry> entries = group.entries;
            ArrayList<AnimationEntry> entriesCopy = new ArrayList<>(entries);
            entries.clear();
            Iterator<AnimationEntry> it2 = entriesCopy.iterator();
            while (it2.hasNext()) {
                AnimationEntry entry = it2.next();
                if (entry != null) {
                    // Entries whose state value is above zero are ended, and those at zero or
                    // below are cancelled.
                    if (entry.state.value > 0.0D) {
                        entry.end();
                    } else {
                        entry.cancel();
                    }
                } else {
                    // A null entry has nothing to end or cancel.
                    continue;
                }
            }
            // Resets the group so it reports no pending or running work, then drops the reference
            // to it.
            group.listeners.clear();
            group.pendingCount = 0;
            group.running = false;
            this.pendingTransition = null;
        }
        // The plain hide set used when no search bar is set is cancelled as well.
        AnimatorSet animatorSet = this.hideAnimatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
            this.hideAnimatorSet = null;
        }
    }

    /**
     * Fades the icon button. When showing, it runs 50 ms after a 250 ms delay. When hiding, it
     * runs 42 ms with no delay, so the icon leaves at once.
     */
    public ValueAnimator createIconFadeAnimator(boolean show) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(show ? 50L : 42L);
        animator.setStartDelay(show ? 250L : 0L);
        animator.setInterpolator(InterpolatorFactory.select(show, AnimationUtils2.LINEAR_INTERPOLATOR));
        animator.addUpdateListener(ViewUpdateListeners.alphaListener(iconButton));
        return animator;
    }

    /**
     * Translates the container from its full height to zero, together with any navigation icon
     * animators. Show runs 350 ms and hide 300 ms, and InterpolatorFactory.select picks the
     * interpolator for the direction.
     */
    public AnimatorSet createContainerAnimator(boolean show) {
        AnimatorSet animatorSet = new AnimatorSet();
        ClippableRoundedCornerLayout container = this.containerLayout;
        ValueAnimator animator = ValueAnimator.ofFloat(container.getHeight(), 0.0f);
        animator.addUpdateListener(ViewUpdateListeners.translationListener(container));
        animatorSet.playTogether(animator);
        addNavigationIconAnimators(animatorSet);
        animatorSet.setInterpolator(InterpolatorFactory.select(show, AnimationUtils2.EASE_OUT_INTERPOLATOR));
        animatorSet.setDuration(show ? 350L : 300L);
        return animatorSet;
    }

    /**
     * With an anchor view, returns the horizontal distance from alignView to the anchor, both
     * measured from the SearchView's parent. Without one, it needs searchBar set and alignView to
     * have margin layout params. For example, in left-to-right with the bar at 16, padding 8 and
     * margin 4, the result is 16 - 4 + 8 = 20. In right-to-left, it measures from the bar's right
     * edge against the SearchView's right.
     */
    public int calculateHorizontalOffset(View anchorView, View alignView) {
        if (anchorView == null) {
            int marginStart = ((ViewGroup.MarginLayoutParams)alignView.getLayoutParams()).getMarginStart();
            int start = this.searchBar.getPaddingStart();
            int anchorLeft = getAbsoluteLeft(searchBar);
            if (LayoutDirectionUtils.isRtl(searchBar)) {
                return anchorLeft + searchBar.getWidth() + marginStart - start - searchView.getRight();
            }
            return anchorLeft - marginStart + start;
        }
        return getAbsoluteLeft(anchorView) - getAbsoluteLeft(alignView);
    }

    /**
     * Adds each parent's left until it reaches the SearchView's parent, which serves as the shared
     * origin. For example, a view at 10 inside a parent at 30 that sits directly in that origin
     * gives 40.
     */
    public int getAbsoluteLeft(View view) {
        int left = view.getLeft();
        for (Object parent = view.getParent(); parent instanceof View && parent != searchView.getParent(); parent = ((View) parent).getParent()) {
            left += ((View) parent).getLeft();
        }
        return left;
    }

    /**
     * Walks the same parent chain as getAbsoluteLeft, but sums top offsets.
     */
    public int getAbsoluteTop(View view) {
        int top = view.getTop();
        for (Object parent = view.getParent(); parent instanceof View && parent != searchView.getParent(); parent = ((View) parent).getParent()) {
            top += ((View) parent).getTop();
        }
        return top;
    }

    /**
     * Cancels any earlier transition, then clears edit text focus when searchView.c() is true.
     * With a search bar, the host's hide animator joins an AnimatorGroup along with the host's
     * targets, and the group is run and kept in pendingTransition. Without one, the container set
     * is started and kept in hideAnimatorSet.
     */
    public AnimatorSet createHideAnimation() {
        cancelRunningAnimations();
        SearchBar searchBar = this.searchBar;
        View editText = this.editText;
        SearchView searchView = this.searchView;
        if (searchBar != null) {
            if (searchView.c()) {
                editText.clearFocus();
            }
            AnimatorGroup group = new AnimatorGroup();
            AnimationHost host = this.animationHelper;
            AnimatorSet animatorSet = host.createAnimator(false);
            // Icon animators are added here only when no show set exists, using 250 ms and the
            // ease-out interpolator selected for hiding.
            if (showAnimatorSet == null) {
                AnimatorSet intermediateSet = new AnimatorSet();
                addNavigationIconAnimators(intermediateSet);
                intermediateSet.setDuration(250L);
                intermediateSet.setInterpolator(InterpolatorFactory.select(false, AnimationUtils2.EASE_OUT_INTERPOLATOR));
                animatorSet.playTogether(intermediateSet);
            }
            List<Animator> animators = group.animators;
            animators.add(animatorSet);
            Iterator<AnimationEntry> entry = host.getTargets(false).iterator();
            while (entry.hasNext()) {
                group.entries.add(entry.next());
            }
            // The task is registered as a listener before run, so it is already in the list when
            // the group starts.
            SearchTransitionTask task = new SearchTransitionTask(this, group, (byte) 1);
            group.listeners.add(task);
            group.run();
            this.pendingTransition = group;
            return animatorSet;
        } else {
            if (searchView.c()) {
                editText.clearFocus();
            }
            AnimatorSet animatorSet = createContainerAnimator(false);
            animatorSet.addListener(new SearchTransitionListener(this, animatorSet, (byte) 1));
            animatorSet.start();
            this.hideAnimatorSet = animatorSet;
            return animatorSet;
        }
    }

    /**
     * Maps alpha from 0 to 1 onto 0 to 255; for example, 0.5 gives 127 after truncation. mutate
     * keeps the change from reaching other users of the same drawable. Values outside 0 to 1 are
     * not clamped here.
     */
    public void setScrimAlpha(float alpha) {
        Drawable bg = this.scrimView.getBackground().mutate();
        int alphaInt = (int)(alpha * 255.0f);
        bg.setAlpha(alphaInt);
    }

    public void setIconsAlpha(float alpha) {
        iconButton.setAlpha(alpha);
        trailingView.setAlpha(alpha);
        touchObserverLayout.setAlpha(alpha);
        // The toolbar content fades only when searchView.L is true.
        if (searchView.L) {
            View content = SourceUri2.getToolbarContent(toolbar);
            if (content != null) {
                content.setAlpha(alpha);
            }
        }
    }

    /**
     * Needs searchBar to be set. Returns false when the bar has no menu resource, marked by -1, or
     * when searchView.L is false; otherwise it returns true as soon as a visible item is found.
     */
    public boolean hasVisibleMenuItems() {
        if (searchBar.getMenuResId() == -1 || !searchView.L) {
            return false;
        }
        Menu menu = searchBar.getMenu();
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).isVisible()) {
                    return true;
                }
            }
        }
        return false;
    }

}
