/*
 * Immutable wrapper that holds a single byte value as an object.
 */
package unnamed;

public final class ByteValue {
    public final byte value;

    public ByteValue(final byte value) {
        this.value = value;
    }
}
