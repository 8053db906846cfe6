/*
 * Adds no behavior of its own; the owner and value go straight to ScopeBase.
 */
package unnamed;

public final class ScopedWrapper extends ScopeBase {
    public ScopedWrapper(ScopeOwner scopeOwner, Object obj) {
        super(scopeOwner, obj);
    }
}
