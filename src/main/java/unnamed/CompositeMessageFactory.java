/*
 * Chains several ClassRegistry instances: a class counts as registered if any member registers it,
 * and resolve delegates to the first member, in array order, that does.
 */
package unnamed;

public final class CompositeMessageFactory implements ClassRegistry
{
    public ClassRegistry[] factories;

    @Override
    public final MessageInfo resolve(final Class<?> clazz) {
        final ClassRegistry[] factories = this.factories;
        final int length = factories.length;
        int i = 0;
        while (i < length) {
            final ClassRegistry classRegistry = factories[i];
            if (classRegistry.isRegistered(clazz)) {
                return classRegistry.resolve(clazz);
            }
            ++i;
        }
        // Also reached when factories is empty; calling isRegistered first avoids this exception.
        throw new UnsupportedOperationException("No factory is available for message type: " + clazz.getName());
    }

    @Override
    public final boolean isRegistered(final Class<?> clazz) {
        final ClassRegistry[] factories = this.factories;
        for (final ClassRegistry classRegistry : factories) {
            if (classRegistry.isRegistered(clazz)) {
                return true;
            }
        }
        return false;
    }
}
