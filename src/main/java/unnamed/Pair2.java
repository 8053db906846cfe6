// Named only by ProviderFactory3 kind(s) 26 that no file creates; members from those calls.
package unnamed;

/** The value ProviderFactory3 kind 26 wraps in a one-element list; no file shows more of it. */
public final class Pair2 {
}
