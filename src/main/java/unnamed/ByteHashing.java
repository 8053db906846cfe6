// Named only by ImmutableCheckedMap (written on its own state, protobuf's Internal is not reachable there):
// the content hash of a byte range, each byte folded in as h * 31 + b from the seed h.
package unnamed;

public final class ByteHashing {
    private ByteHashing() {
    }

    public static int partialHash(int h, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}
