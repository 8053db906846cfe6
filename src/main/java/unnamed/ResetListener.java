/*
 * Lifecycle observer that, on destroy, drops a ViewBindingDelegate's binding and marks the
 * delegate as released.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResetListener implements DefaultLifecycleObserver {
    public final ViewBindingDelegate owner;

    public ResetListener(ViewBindingDelegate viewBindingDelegate) {
        this.owner = viewBindingDelegate;
    }

    @Override
    public final void onDestroy(LifecycleOwner source) {
        // Clearing the reference lets the destroyed views be collected; the released flag stays
        // set afterwards.
        ViewBindingDelegate delegate = this.owner;
        delegate.binding = null;
        delegate.released = true;
    }
}
