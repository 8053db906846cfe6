/*
 * The span offset is the plain remainder of i by i2, so 7 and 3 give 1.
 */
package unnamed;

public final class ModuloOperation extends ViewDelegate {
    @Override
    public final int findSpanOffset(int i, int i2) {
        return i % i2;
    }
}
