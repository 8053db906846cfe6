/*
 * Shared constructor reference, arity 0 with JVM signature "<init>()V", whose provide builds a new
 * ReferencedType on every call.
 */
package unnamed;

public final class NoArgConstructorReference extends FunctionReferenceBase implements ObjectProvider {
    @Override
    public final Object provide() {
        return new ReferencedType();
    }

    public static final NoArgConstructorReference INSTANCE =
            new NoArgConstructorReference(0, ReferencedType.class, "<init>", "<init>()V", 0);

    public NoArgConstructorReference(int arity, Class owner, String name, String signature,
            int flags) {
        super(arity, owner, name, signature, flags);
    }
}
