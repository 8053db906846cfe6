/*
 * Builds one shared CompositeHelper at class load. It wraps a TypeAdapterRegistry in which
 * RegistryHolder and AdapterTarget both map to the same SharedAdapter.INSTANCE.
 */
package unnamed;

public abstract class RegistryHolder {
    public static final CompositeHelper registry;

    static {
        TypeAdapterRegistry typeAdapterRegistry = new TypeAdapterRegistry();
        Class<RegistryHolder> cls = RegistryHolder.class;
        typeAdapterRegistry.registerTypeAdapter(cls, SharedAdapter.INSTANCE);
        typeAdapterRegistry.registerTypeAdapter(AdapterTarget.class, SharedAdapter.INSTANCE);
        registry = new CompositeHelper(typeAdapterRegistry);
    }
}
