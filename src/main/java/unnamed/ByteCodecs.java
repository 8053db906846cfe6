/*
 * One shared codec, created lazily from a CodecFactory built with byte 12.
 */
package unnamed;

public abstract class ByteCodecs {

    public static final LazyValue codec = LazyValues.of(new CodecFactory((byte) 12));
}
