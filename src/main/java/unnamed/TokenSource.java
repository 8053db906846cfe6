// Named only by ProviderFactory3's kind-27 constructor (the argument is not stored); no file shows more of it.
package unnamed;

public interface TokenSource {
}
