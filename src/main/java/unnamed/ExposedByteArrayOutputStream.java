/*
 * Byte output stream that hands out its internal array directly instead of copying it as
 * toByteArray does.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public final byte[] getBuffer() {
        return this.buf;
    }

    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }
}
