/*
 * One attach-state listener class serves several owners; kind picks the branch in each callback
 * and the type that target is cast to. On attach, kind 1 registers an accessibility
 * touch-exploration listener, and kind 2 removes itself and then refreshes the overlay on the
 * target view. On detach, kinds 0 and default remove a stored global layout listener and then
 * unregister themselves. Kind 1 unregisters the touch-exploration listener, and kinds 3 and 4
 * unregister it and also clear it on a Material hide-on-scroll behavior.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import java.util.WeakHashMap;

public final class ViewAttachListener implements View.OnAttachStateChangeListener
{
    /**
     * A target whose type does not match the cast in the chosen branch throws ClassCastException.
     */
    public final int kind;
    /**
     * Depending on kind, this is an AccessibilityView, a View, an ObserverHolder, an
     * ObserverHolder2 or a Material hide-on-scroll behavior.
     */
    public final Object target;

    public ViewAttachListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onAttachHint(final View view) {
    }

    private final void onDetachHint(final View view) {
    }

    private final void onLayoutHint(final View view) {
    }

    private final void onScrollHint(final View view) {
    }

    private final void onFocusHint(final View view) {
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        final int kind = this.kind;
        final Object target = this.target;
        // Kind 0 and every kind above 2 do nothing on attach.
        switch (kind) {
            case 0:
                break;
            case 1: {
                final AccessibilityView accessibilityView = (AccessibilityView)target;
                final AccessibilityManager accessibilityManager = accessibilityView.accessibilityManager;
                // Registers only when the listener and the manager both exist and the view reports
                // itself attached; the kind 1 detach branch removes the same listener.
                if (accessibilityView.touchListener != null && accessibilityManager != null && accessibilityView.isAttachedToWindow()) {
                    accessibilityManager.addTouchExplorationStateChangeListener(accessibilityView.touchListener);
                }
                break;
            }
            case 2: {
                final View targetView = (View)target;
                // Removing itself first makes this one-shot, so the overlay refresh runs on the
                // first attach only.
                targetView.removeOnAttachStateChangeListener(this);
                final WeakHashMap viewMap = ViewCompatHelper.viewMap;
                OverlayHelper.refresh(targetView);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        switch (this.kind) {
            case 0: {
                final ObserverHolder observerHolder = (ObserverHolder)this.target;
                final ViewTreeObserver treeObserver = observerHolder.treeObserver;
                if (treeObserver != null) {
                    // Removing a listener from a ViewTreeObserver that is no longer alive throws
                    // IllegalStateException, so a live observer is taken from the detaching view
                    // and stored back.
                    if (!treeObserver.isAlive()) {
                        observerHolder.treeObserver = view.getViewTreeObserver();
                    }
                    observerHolder.treeObserver.removeGlobalOnLayoutListener(observerHolder.layoutListener);
                }
                // Unregisters itself after cleanup, so the cleanup runs once for each
                // registration.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 1: {
                final AccessibilityView accessibilityView = (AccessibilityView)this.target;
                final AccessibilityManager.TouchExplorationStateChangeListener touchListener = accessibilityView.touchListener;
                // Unlike kinds 3 and 4, the listener field is left set, so a later attach can
                // register the same listener again.
                if (touchListener != null) {
                    final AccessibilityManager accessibilityManager = accessibilityView.accessibilityManager;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(touchListener);
                    }
                }
                return;
            }
            // Kind 2 acts only on attach.
            case 2:
                break;
            case 3: {
                final HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior)this.target;
                final HideOnTouchExplorationListener listener = hideBottomViewOnScrollBehavior.touchExplorationListener;
                if (listener != null) {
                    final AccessibilityManager accessibilityManager = hideBottomViewOnScrollBehavior.accessibilityManager;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(listener);
                        // Clearing the field makes a repeated detach skip the removal; it is
                        // cleared only when a manager was present.
                        hideBottomViewOnScrollBehavior.touchExplorationListener = null;
                    }
                }
                break;
            }
            case 4: {
                final HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior)this.target;
                final HideOnTouchExplorationListener listener = hideViewOnScrollBehavior.touchExplorationListener;
                if (listener != null) {
                    final AccessibilityManager accessibilityManager = hideViewOnScrollBehavior.accessibilityManager;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(listener);
                        hideViewOnScrollBehavior.touchExplorationListener = null;
                    }
                }
                return;
            }
            default: {
                // Any kind above 4 reaches this branch and needs an ObserverHolder2; the steps
                // match kind 0.
                final ObserverHolder2 observerHolder2 = (ObserverHolder2)this.target;
                final ViewTreeObserver treeObserver = observerHolder2.treeObserver;
                if (treeObserver != null) {
                    if (!treeObserver.isAlive()) {
                        observerHolder2.treeObserver = view.getViewTreeObserver();
                    }
                    observerHolder2.treeObserver.removeGlobalOnLayoutListener(observerHolder2.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
        }
    }
}
