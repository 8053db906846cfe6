// Named only by DispatchLambda2 kind 16 that no file creates; members from those calls.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class PreferenceScope {
    /** The owner whose lifecycle scope runs the failure handler. */
    public final LifecycleOwner owner;

    public PreferenceScope(LifecycleOwner owner) {
        this.owner = owner;
    }
}
