/*
 * Holds a shared CodecImpl and a CodecFactory of kind 3, each created once at class
 * initialization.
 */
package unnamed;

public abstract class Codecs2 {
    public static final CodecImpl defaultCodec;
    public static final CodecFactory defaultFactory;

    static {
        defaultCodec = new CodecImpl();
        defaultFactory = new CodecFactory((byte) 3);
    }
}
