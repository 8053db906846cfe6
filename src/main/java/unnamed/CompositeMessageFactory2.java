/*
 * Routes each message type to the first factory in the factories array whose b(type) accepts it.
 * b(type) reports whether any factory accepts the type at all.
 */
package unnamed;

public final class CompositeMessageFactory2 implements t13 {
    public t13[] factories;

    @Override
    public final lv3 a(Class type) {
        for (t13 factory : factories) {
            if (factory.b(type)) {
                return factory.a(type);
            }
        }

        // Reached when no factory accepts the type, which includes an empty factories array.
        throw new UnsupportedOperationException("No factory is available for message type: " + type.getName());
    }

    @Override
    public final boolean b(Class type) {
        for (t13 factory : factories) {
            if (factory.b(type)) {
                return true;
            }
        }

        return false;
    }
}
