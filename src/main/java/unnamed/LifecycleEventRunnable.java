/*
 * Runnable whose type byte picks one lifecycle step to run on a BaseFragment2. The step is one of
 * these: sending a LifecycleEvent to lifecycleRegistry or lifecycleDispatcher, calling one of the
 * fragment's lifecycle callbacks, setting calledSuper, or restoring saved state. An instance runs
 * the same step every time. Any type outside 0 to 19 falls to the default, which sends ON_PAUSE to
 * lifecycleRegistry.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.os.Bundle;

public final class LifecycleEventRunnable implements Runnable {
    /**
     * Selects the branch in run(); fixed at construction.
     */
    public final byte type;
    public final BaseFragment2 fragment;

    public LifecycleEventRunnable(BaseFragment2 fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Registry events use types 0, 8, 9, 14, 18 and the default; dispatcher events use 1, 3,
        // 7, 10, 12 and 17; direct callbacks use 4, 5, 6, 11, 15, 16 and 19.
        switch (type) {
            case 0:
                fragment.lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
                break;
            case 1:
                fragment.lifecycleDispatcher.handleEvent(LifecycleEvent.ON_PAUSE);
                break;
            case 2:
                // Only records that a super call happened; nothing is dispatched.
                fragment.calledSuper = true;
                break;
            case 3:
                fragment.lifecycleDispatcher.handleEvent(LifecycleEvent.ON_DESTROY);
                break;
            case 4:
                fragment.onDestroy();
                break;
            case 5:
                fragment.onDetach();
                break;
            case 6:
                fragment.onResume();
                break;
            case 7:
                fragment.lifecycleDispatcher.handleEvent(LifecycleEvent.ON_RESUME);
                break;
            case 8:
                fragment.lifecycleRegistry.handleEvent(LifecycleEvent.ON_RESUME);
                break;
            case 9:
                fragment.lifecycleRegistry.handleEvent(LifecycleEvent.ON_DESTROY);
                break;
            case 10:
                fragment.lifecycleDispatcher.handleEvent(LifecycleEvent.ON_STOP);
                break;
            case 11:
                fragment.onDestroyView();
                break;
            case 12:
                fragment.lifecycleDispatcher.handleEvent(LifecycleEvent.ON_CREATE);
                break;
            case 13:
                // Restores the saved state registry while the owner is not yet started
                ViewLifecycleRegistry lifecycleRegistry = fragment.lifecycleRegistry;
                Bundle savedState = fragment.savedStateBundle;
                SavedStateController controller = (SavedStateController) lifecycleRegistry.savedStateHolder.controller;
                LifecycleOwner owner = controller.owner;
                // Attaches the controller first if needed, so the restore below runs on an
                // attached controller.
                if (!controller.isAttached) {
                    controller.attach();
                }

                // Restoring is allowed only while the owner's lifecycle is below STARTED;
                // otherwise ThrowNoSuchElement.failWith reports the current state.
                if (!((LifecycleStateRegistry) owner.getLifecycle()).currentState.isAtLeast(LifecycleState.STARTED)) {
                    // A second restore goes to Preconditions.fail, because isRestored stays true
                    // after the first.
                    if (!controller.isRestored) {
                        // Takes the nested bundle under the registry key when it is present; a
                        // null savedStateBundle or a missing key leaves savedStateProvider null.
                        controller.savedStateProvider = savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                                ? FlowUtils.getRequiredBundle(savedState, "androidx.lifecycle.BundlableSavedStateRegistry.key")
                                : null;
                        controller.isRestored = true;
                        // Clears the fragment's bundle so it is not kept after being consumed.
                        fragment.savedStateBundle = null;
                        break;
                    } else {
                        Preconditions.fail("SavedStateRegistry was already restored.");
                        break;
                    }
                } else {
                    ThrowNoSuchElement.failWith("performRestore cannot be called when owner is ", ((LifecycleStateRegistry) owner.getLifecycle()).currentState);
                    break;
                }
            case 14:
                fragment.lifecycleRegistry.handleEvent(LifecycleEvent.ON_CREATE);
                break;
            case 15:
                fragment.onStop();
                break;
            case 16:
                fragment.onStart();
                break;
            case 17:
                fragment.lifecycleDispatcher.handleEvent(LifecycleEvent.ON_START);
                break;
            case 18:
                fragment.lifecycleRegistry.handleEvent(LifecycleEvent.ON_START);
                break;
            case 19:
                // host.context is cast to Context, so the host must carry an Android Context here.
                fragment.onAttach((Context) fragment.host.context);
                break;
            default:
                fragment.lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE);
                break;
        }
    }
}
