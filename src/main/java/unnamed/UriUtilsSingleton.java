/*
 * Provides one shared instance of a UriUtilsKt subclass through INSTANCE.
 */
package unnamed;

public final class UriUtilsSingleton extends UriUtilsKt {
   public static final UriUtilsSingleton INSTANCE = new UriUtilsSingleton();
}
