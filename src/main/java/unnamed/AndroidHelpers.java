// Stands for androidx.viewbinding.ViewBindings.findChildViewById and androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope.
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

/**
 * Static forwarders to the AndroidX view-binding and lifecycle helpers for Java callers.
 */
public final class AndroidHelpers {
    private AndroidHelpers() {
    }

    /**
     * Searches the root's view hierarchy for the id and returns null when no view has it.
     */
    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * The returned scope is cancelled when the owner's lifecycle is destroyed.
     */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
