/*
 * Holds a Registry for the RegistryHolder2 role and has no behavior of its own.
 */
package unnamed;

public final class ProviderHolder2 implements RegistryHolder2 {
    public final Registry provider;

    public ProviderHolder2(Registry registry) {
        this.provider = registry;
    }
}
