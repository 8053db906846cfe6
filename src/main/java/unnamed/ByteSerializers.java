/*
 * One shared serializer, created lazily from a SerializerFactory built with byte 7.
 */
package unnamed;

public abstract class ByteSerializers {

    public static final LazyValue serializer = LazyValues.of(new SerializerFactory((byte) 7));
}
