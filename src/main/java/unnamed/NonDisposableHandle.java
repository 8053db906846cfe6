/*
 * Shared do-nothing handle. dispose has no effect, childCancelled always reports false, and there
 * is no parent.
 */
package unnamed;

public final class NonDisposableHandle implements HandleRef, ChildLink {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return false;
    }

    @Override
    public final ParentTask getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
