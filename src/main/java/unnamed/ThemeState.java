package unnamed;

/** The colour theme chosen at start (ApplicationInitializer): a named scheme, or dynamic colours. */
public final class ThemeState {
    /** Name of the chosen colour scheme; null for the Material default or dynamic colours. */
    public static String colorScheme;
    /** True when dynamic colours are applied to the activities. */
    public static boolean dynamicColors;

    private ThemeState() {
    }
}
