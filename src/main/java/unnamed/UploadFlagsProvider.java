/*
 * Singleton supplier that builds one SgtmUploadFlags when it is constructed, keeps it in a
 * ConstantSupplier and returns that same object from get.
 */
package unnamed;

public final class UploadFlagsProvider implements ValueSupplier {
    public static final UploadFlagsProvider INSTANCE;
    public final ConstantSupplier holder;

    static {
        UploadFlagsProvider provider = new UploadFlagsProvider();
        INSTANCE = provider;
    }

    public UploadFlagsProvider() {
        SgtmUploadFlags instance = new SgtmUploadFlags();
        this.holder = new ConstantSupplier(instance);
    }

    @Override
    public final Object get() {
        // The cast throws if the held value is not an UploadFlags.
        return (UploadFlags) this.holder.value;
    }
}
