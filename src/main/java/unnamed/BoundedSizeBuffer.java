/*
 * Abstract subclass of ns0 that only forwards the buffer size.
 */
package unnamed;

public abstract class BoundedSizeBuffer extends ns0 {
    public BoundedSizeBuffer(int bufferSize) {
        super(bufferSize);
    }

}
