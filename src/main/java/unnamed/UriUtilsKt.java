// Named by UriUtilsSingleton (its subclass) and StartupReporter; only the members those files use here.
package unnamed;

public class UriUtilsKt {
    /** The package name the app shows to WebView in place of its own, when one is set; no file sets it. */
    public static String exposedPackageName;
}
