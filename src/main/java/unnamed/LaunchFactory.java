package unnamed;

/** Reads an activity's launch extras as lazy values; Koin binds ActivityRequestFactory under this type. */
public interface LaunchFactory {
}
