/*
 * Returns a value from the registry store on each getValue call. Both branches build a
 * RegistryLookup from the store and the transport context; mode 0 yields a Boolean and mode 1 an
 * Iterable.
 */
package unnamed;

public final class ValueLookup implements ValueProvider {

    public final byte which;
    public final StrokeRegistry registry;
    public final TransportContext transportContext;

    public ValueLookup(StrokeRegistry strokeRegistry, TransportContext transportContext, byte b) {
        this.which = b;
        this.registry = strokeRegistry;
        this.transportContext = transportContext;
    }

    @Override
    public final Object getValue() {
        byte b = this.which;
        TransportContext transportContext = this.transportContext;
        StrokeRegistry strokeRegistry = this.registry;
        switch (b) {
            case 0:
                RegistryStore registryStore = (RegistryStore) strokeRegistry.store;
                // The result is unboxed and boxed again, so a null lookup result throws
                // NullPointerException here.
                Boolean boolValueOf = Boolean.valueOf(((Boolean) registryStore.lookup(new RegistryLookup(registryStore, transportContext, (byte) 0))).booleanValue());
                return boolValueOf;
            // Any value of which other than 0, including negative bytes, takes this branch and
            // returns an Iterable.
            default:
                RegistryStore registryStore2 = (RegistryStore) strokeRegistry.store;
                return (Iterable) registryStore2.lookup(new RegistryLookup(registryStore2, transportContext, (byte) 1));
        }
    }
}
