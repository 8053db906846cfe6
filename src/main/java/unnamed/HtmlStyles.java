// Forwards: the window's URL-scheme tests and toolbar icon tint under another name; they are InternalUtils'.
package unnamed;

import android.content.Context;

public final class HtmlStyles {
    private HtmlStyles() {
    }

    public static boolean isDataUri(String url) {
        return InternalUtils.isDataUri(url);
    }

    public static boolean hasOpaqueScheme(String url, String scheme) {
        return InternalUtils.hasOpaqueScheme(url, scheme);
    }

    /** The toolbar icon tint for a dark (or translucent dark) bar or a light one. */
    public static int resolveIconColor(Context context, boolean dark) {
        return InternalUtils.getPrimaryColor(context, dark);
    }

    /** kotlin.text.CharsKt.checkRadix, as ViewUtils.checkRadix (ActionDispatcher3, ViewModelStore). */
    public static int checkRadix(int radix) {
        return ViewUtils.checkRadix(radix);
    }

    /** InternalUtils.sanitizeUrl: the URL as the tab list rows show it. */
    public static String sanitizeUrl(String url) {
        return InternalUtils.sanitizeUrl(url);
    }
}
