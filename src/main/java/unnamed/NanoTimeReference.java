/*
 * Zero-argument function reference to System.nanoTime. invoke returns the current nanosecond
 * reading boxed as a Long, and INSTANCE is the shared reference.
 */
package unnamed;

public final class NanoTimeReference extends FunctionReferenceBase implements Supplier2 {
    public static final NanoTimeReference INSTANCE = new NanoTimeReference(0, System.class, "nanoTime", "nanoTime()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.nanoTime());
    }

    public NanoTimeReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
