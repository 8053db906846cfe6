package unnamed;

/**
 * The kind of URL PageNavigator.openUrl opens (ordinal 2 sets the open request's flag); WEB opens a
 * link to the right of its opener. The names other than WEB follow UrlValidator's URL kinds.
 */
public enum UrlType {
    WEB,
    INTERNAL,
    INTENT
}
