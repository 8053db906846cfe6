/*
 * Shared ObjectProvider whose provide builds a new DefaultInstance on every call, so callers such
 * as CollectionOperation's kind 0 never share an instance.
 */
package unnamed;

public final class DefaultConstructorFactory extends FunctionReferenceBase implements ObjectProvider {

    public static final DefaultConstructorFactory FACTORY = new DefaultConstructorFactory(0, DefaultInstance.class, "<init>", "<init>()V", 0);

    @Override
    public final Object provide() {
        return new DefaultInstance();
    }

    public DefaultConstructorFactory(int i, Class klass, String str, String str2, int i2) {
        super(i, klass, str, str2, i2);
    }
}
