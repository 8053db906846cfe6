/*
 * Shared provider built once around a new FeatureFlags wrapped in an InstanceHolder; get returns
 * the holder's value cast to FeatureFlags.
 */
package unnamed;

public final class SharedInstanceProvider implements ValueProvider2 {
    public static final SharedInstanceProvider INSTANCE = new SharedInstanceProvider();

    public final InstanceHolder holder;

    public SharedInstanceProvider() {
        FeatureFlags flags = new FeatureFlags();
        this.holder = new InstanceHolder(flags);
    }

    @Override
    public final Object get() {
        return (FeatureFlags) this.holder.value;
    }
}
