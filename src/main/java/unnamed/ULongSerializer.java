/*
 * kotlinx.serialization serializer that writes a ULong as an inline value, named kotlin.ULong,
 * around a long.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class ULongSerializer implements KSerializer {
	public static final ULongSerializer INSTANCE = new ULongSerializer();

	public static final InlineDescriptor descriptor = MathUtils.inlinePrimitiveDescriptor(LongSerializer.INSTANCE, "kotlin.ULong");

	@Override
	public final Object deserialize(Decoder decoder) {
		return new ULong(decoder.decodeInline(descriptor).decodeLong());
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		// The raw 64 bits go out as a signed long: data of -1, the largest unsigned value, is
		// written as -1, and deserialize rebuilds the same data.
		long data = ((ULong) value).data;
		encoder.encodeInline(descriptor).encodeLong(data);
	}
}
