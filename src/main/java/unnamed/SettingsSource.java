package unnamed;

/**
 * Source of settings values. The boxed return types can be null.
 */
public interface SettingsSource {

    Object read(ContentBinder contentBinder);

    Boolean readBoolean();

    Double readDouble();

    kotlin.time.Duration getDispatcher();

}
