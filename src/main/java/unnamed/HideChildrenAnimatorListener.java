/*
 * Reacts to an animation ending by choosing an action from the `id` given at construction. Ids 0,
 * 1 and 2 cast `target` to one of three fragments and hide every child of a container taken from
 * that fragment's binding. Any other id hides a `ScrollHandleController`. The cancel, repeat and
 * start callbacks read `id` and change nothing.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import kotlin.reflect.KProperty;

public final class HideChildrenAnimatorListener implements Animator.AnimatorListener {
    /**
     * Selects both the branch that runs and the type `target` is cast to. A `target` of the wrong
     * type for its id fails with `ClassCastException` when the animation ends.
     */
    public final int id;
    public final Object target;

    public HideChildrenAnimatorListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    private final void onSpeedDialCancel(Animator animator) {
    }

    private final void onSpeedDialRepeat(Animator animator) {
    }

    private final void onSpeedDialStart(Animator animator) {
    }

    private final void onMenuListCancel(Animator animator) {
    }

    private final void onMenuListRepeat(Animator animator) {
    }

    private final void onMenuListStart(Animator animator) {
    }

    private final void onUserscriptCancel(Animator animator) {
    }

    private final void onUserscriptRepeat(Animator animator) {
    }

    private final void onUserscriptStart(Animator animator) {
    }

    private final void onScrollHandleCancel(Animator animator) {
    }

    private final void onScrollHandleRepeat(Animator animator) {
    }

    private final void onScrollHandleStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        int id = this.id;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        int id = this.id;
        Object target = this.target;
        // Each of ids 0 to 2 runs its loop to completion and returns. It never falls through into
        // the next case.
        switch (id) {
            case 0:
                SpeedDialFragment speedDialFragment = (SpeedDialFragment) target;
                KProperty[] speedDialProperties = SpeedDialFragment.PROPERTIES;
                ViewGroup viewGroup = speedDialFragment.getBinding5().actionContainer;
                int index = 0;
                // Walks the children by index up to `getChildCount()`. With three children,
                // indices 0, 1 and 2 are hidden, and the method returns when the index reaches 3.
                while (true) {
                    if (!(index < viewGroup.getChildCount())) {
                        return;
                    }
                    View childAt = viewGroup.getChildAt(index);
                    if (childAt != null) {
                        // The value 8 is `View.GONE`, so the hidden children also stop taking
                        // layout space, unlike `INVISIBLE`.
                        childAt.setVisibility(8);
                        index++;
                    } else {
                        // A null child at an index below the child count stops the loop with an
                        // exception instead of being skipped. Children before it stay hidden.
                        throw new IndexOutOfBoundsException();
                    }
                }
            case 1:
                MenuListFragment menuListFragment = (MenuListFragment) target;
                KProperty[] menuListProperties = MenuListFragment.delegatedProperties;
                ViewGroup menuContainer = menuListFragment.getBinding7().emptyContainer;
                int menuIndex = 0;
                while (true) {
                    if (!(menuIndex < menuContainer.getChildCount())) {
                        return;
                    }
                    View menuChild = menuContainer.getChildAt(menuIndex);
                    if (menuChild != null) {
                        menuChild.setVisibility(8);
                        menuIndex++;
                    } else {
                        throw new IndexOutOfBoundsException();
                    }
                }
            case 2:
                UserscriptFragment userscriptFragment = (UserscriptFragment) target;
                KProperty[] userscriptProperties = UserscriptFragment.$$delegatedProperties;
                ViewGroup userscriptContainer = userscriptFragment.getBinding().layout;
                int userscriptIndex = 0;
                while (true) {
                    if (!(userscriptIndex < userscriptContainer.getChildCount())) {
                        return;
                    }
                    View userscriptChild = userscriptContainer.getChildAt(userscriptIndex);
                    if (userscriptChild != null) {
                        userscriptChild.setVisibility(8);
                        userscriptIndex++;
                    } else {
                        throw new IndexOutOfBoundsException();
                    }
                }
            // Covers id 3 and every other id outside 0 to 2.
            default:
                ((ScrollHandleController) target).setShowing(false);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
        int id = this.id;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        int id = this.id;
    }
}
