package unnamed;

import android.content.Context;

import kotlin.text.StringsKt;

/**
 * The window's URL-scheme tests (UrlNavigator's url filters) and the toolbar icon tints
 * (ToolbarController, ToolbarTitleController, TabStripController). A scheme test ignores case.
 */
public final class InternalUtils {
    private InternalUtils() {
    }

    /** The flow operators' "no value yet" marker (PreferenceRefresher, ConfigLoader): kotlinx.coroutines' own NULL symbol. */
    public static final Object LOCK = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    /** Upper-case hex digits, indexed by a nibble. */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    /** The delimiters the search queries are split on (QuoteAwareSplitter, SuggestionViewModel, the history search). */
    public static final char[] WHITESPACE_CHARS = {' ', '\t', '\n', '\r'};

    /** The site info dialog title's short form of a page URL: its host, or the URL itself when it has none. */
    public static String shortUrl(String url) {
        String host = android.net.Uri.parse(url).getHost();
        return host == null || host.isEmpty() ? url : host;
    }

    /** A "data:" URL. */
    public static boolean isDataUri(String url) {
        return hasOpaqueScheme(url, "data");
    }

    /** True when the URL starts with a scheme (a letter, then letters, digits, '+', '-' or '.') and ':'. */
    public static boolean isValidUriScheme(String url) {
        int colon = url.indexOf(':');
        if (colon <= 0 || !isAsciiLetter(url.charAt(0))) {
            return false;
        }
        for (int i = 1; i < colon; i++) {
            char c = url.charAt(i);
            if (!isAsciiLetter(c) && !(c >= '0' && c <= '9') && c != '+' && c != '-' && c != '.') {
                return false;
            }
        }
        return true;
    }

    /** The hierarchical form "scheme://". */
    public static boolean hasScheme(String url, String scheme) {
        return StringsKt.startsWith(url, scheme + "://", true);
    }

    /** The scheme with any part after it: "scheme:". */
    public static boolean hasOpaqueScheme(String url, String scheme) {
        return StringsKt.startsWith(url, scheme + ":", true);
    }

    /** The icon tint on the toolbar: white on a dark toolbar, near black (87%) on a light one. */
    public static int getPrimaryColor(Context context, boolean dark) {
        return dark ? 0xFFFFFFFF : 0xDE000000;
    }

    /** The lesser icon tint: 70% white on a dark toolbar, 54% black on a light one. */
    public static int getSecondaryColor(Context context, boolean dark) {
        return dark ? 0xB3FFFFFF : 0x8A000000;
    }

    private static boolean isAsciiLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    /** kotlin.text.CharsKt.checkRadix: throws unless radix is within 2..36 (WebTab's hex formatting). */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** The URL as the tab list rows show it (UrlFormatter.formatUrl). */
    public static String sanitizeUrl(String url) {
        return UrlFormatter.formatUrl(url);
    }

    /** kotlinx.html's setClasses: the tag's class attribute (KeyValueTableMapper's table cells). */
    public static void setCssClasses(kotlinx.html.CommonAttributeGroupFacade tag, java.util.Set<String> classes) {
        kotlinx.html.Gen_attr_traitsKt.setClasses(tag, classes);
    }
}
