package unnamed;

/** Process-wide start-up values: securityValue is the user agent of the first tab web view EngineProvider creates. */
public final class StartupState {
    public static String securityValue;
}
