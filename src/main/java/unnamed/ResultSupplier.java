// Named only by WebViewCompatAdapter's class line (a supertype of the merged class); no file calls a member through
// it, so it declares none.
package unnamed;

public interface ResultSupplier {
}
