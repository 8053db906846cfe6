/*
 * Encodes UIntValue as an inline element whose descriptor wraps the int codec under the name
 * kotlin.UInt. Both directions pass the 32-bit int unchanged, so a value of -1 round-trips as -1.
 * INSTANCE is the shared codec.
 */
package unnamed;

public final class UnsignedIntCodec implements ValueCodec<UIntValue> {
	public static final UnsignedIntCodec INSTANCE = new UnsignedIntCodec();
	public static final UIntDescriptor DESCRIPTOR = MathUtils.inlineDescriptor(IntCodec.instance, "kotlin.UInt");

	@Override
	public final TypeDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public final UIntValue deserialize(ValueReader decoder) {
		int value = decoder.decodeInlineElement(DESCRIPTOR).decodeInt();
		return new UIntValue(value);
	}

	@Override
	public final void serialize(ValueWriter encoder, UIntValue uInt) {
		int value = uInt.value;
		encoder.encodeInlineElement(DESCRIPTOR).encodeInt(value);
	}
}
