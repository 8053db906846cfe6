package unnamed;

/**
 * The kind of a URL (PageNavigator's custom home page), by UrlValidator's URL kinds: WEB what the WebView loads itself,
 * INTERNAL the app's own berry: pages, INTENT intent: and android-app: links; null for anything else.
 */
public final class ComparisonUtils {
    private ComparisonUtils() {
    }

    public static UrlType classifyUrl(String url) {
        if (UrlValidator.isWebUrl(url)) {
            return UrlType.WEB;
        }
        if (UrlValidator.isInternalUrl(url)) {
            return UrlType.INTERNAL;
        }
        return UrlValidator.isIntentUrl(url) ? UrlType.INTENT : null;
    }

    /** ConfigHolder3's check that a function reference takes {@code arity} arguments (Kotlin's TypeIntrinsics). */
    public static Object checkFunctionArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
