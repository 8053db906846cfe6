/*
 * Wraps a CoroutineKey with a transform and flattens chains, so that rootKey is never itself an
 * ElementKey; wrapping an ElementKey reuses that key's root.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ElementKey implements CoroutineKey {

    public final CoroutineKey rootKey;
    public final Executable transform;

    public ElementKey(CoroutineKey baseKey, Executable transform) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.transform = transform;
        this.rootKey = baseKey instanceof ElementKey ? ((ElementKey) baseKey).rootKey : baseKey;
    }
}
