/*
 * Cancellation callback that forwards the cause to a NativeFunctionRef at most once. An int flag,
 * updated through Unsafe at a field offset found when the class loads, guards the forwarding.
 */
package unnamed;

public final class OnceCancellationHandler extends oa3 {

    public final static long invokedOffset;
    static {
        // The offset is looked up by the field's exact name, so renaming _invoked$volatile breaks
        // class initialization. Any failure is rethrown unchecked, as it is.
        try {
            invokedOffset = UnsafeAccess.UNSAFE.objectFieldOffset(OnceCancellationHandler.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }
    public final NativeFunctionRef handler;

    public OnceCancellationHandler(NativeFunctionRef ref) { handler = ref; }

    @Override
    public final boolean isSingleShot() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        // Only the call that switches the flag from 0 to 1 runs the handler, so repeated or
        // concurrent cancellations invoke it once.
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            handler.onCancellation(cause);
        }
    }
    private volatile int _invoked$volatile;

    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T)ex;
    }
}
