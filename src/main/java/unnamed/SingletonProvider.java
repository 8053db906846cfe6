/*
 * Keeps one shared ValueHolder around a MeasurementAudienceFlags created together with INSTANCE.
 */
package unnamed;

public final class SingletonProvider implements ValueProvider2 {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final ValueHolder holder;

    public SingletonProvider() {
        MeasurementAudienceFlags flags = new MeasurementAudienceFlags();
        holder = new ValueHolder(flags);
    }

    // Reads the held value of the shared instance
    public static void ensureLoaded() {
        MeasurementAudienceFlags flags = (MeasurementAudienceFlags) INSTANCE.holder.value;
    }

    @Override
    public final Object get() {
        // Returns the holder's current value; the cast throws if the holder no longer contains
        // MeasurementAudienceFlags.
        return (MeasurementAudienceFlags) holder.value;
    }
}
