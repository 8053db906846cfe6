// Named only by WebViewCompatAdapter kind 7 (the (byte) constructor, which no file calls with 7): a class-initialising
// read before its SparseIntArray is made; no member is called, so it holds only its instance.
package unnamed;

public final class SparseArrayDefaults {
    public static final SparseArrayDefaults INSTANCE = new SparseArrayDefaults();

    private SparseArrayDefaults() {
    }
}
