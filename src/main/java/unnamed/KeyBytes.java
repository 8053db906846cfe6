package unnamed;

import java.util.Arrays;

public final class KeyBytes extends KeyBase {
    public final byte[] bytes;

    // The base gets only the first 25 bytes.
    public KeyBytes(byte[] bytes) {
        // Input shorter than 25 bytes is zero-padded; getBytes still returns the full original
        // array.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
