/*
 * Serializes UnsignedByte values as an inline value over a primitive descriptor named
 * "kotlin.UByte". Both directions send one raw byte through the encoder or decoder that the
 * descriptor returns.
 */
package unnamed;

public final class UByteSerializer implements ValueSerializer {

    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = MathUtils.primitiveDescriptor(PrimitiveKinds.INSTANCE, "kotlin.UByte");

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return new UnsignedByte(decoder.decodeInline(DESCRIPTOR).decodeByte());
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // The cast throws ClassCastException for anything other than UnsignedByte. The stored byte
        // is signed, but its bit pattern is passed on unchanged.
        byte b2 = ((UnsignedByte) obj).data;
        encoder.encodeInline(DESCRIPTOR).encodeByte(b2);
    }
}
