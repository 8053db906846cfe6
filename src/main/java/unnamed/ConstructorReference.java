/*
 * Zero-argument function reference whose invoke creates a new ItemState. CONSTRUCTOR is the shared
 * instance that describes ItemState's no-argument constructor.
 */
package unnamed;

public final class ConstructorReference extends FunctionReferenceBase implements Supplier2 {
    public static final ConstructorReference CONSTRUCTOR = new ConstructorReference(0, ItemState.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new ItemState();
    }

    public ConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
