package unnamed;

/**
 * Process-wide values read from the general settings at start (ApplicationInitializer). UriUtilsSingleton
 * extends it.
 */
public class UriUtilsKt {
    /** Whether the full URI is shown: the inverse of the showOnlyUriPreview setting. */
    public static boolean showFullUri;
    public static String transmittalToken;
    public static String publicKeyMaterial;
}
