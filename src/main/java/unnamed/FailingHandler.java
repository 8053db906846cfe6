/*
 * A shared singleton whose only callback rejects every call, throwing the unsupported error built
 * from its first argument.
 */
package unnamed;

public final class FailingHandler implements c44 {
    public static final FailingHandler INSTANCE = new FailingHandler();

    static {
        p32.a("clsId");
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw CoroutineErrors.unsupported(obj);
    }
}
