/*
 * Serializes Float values as the kotlinx.serialization primitive kind FLOAT, through one shared
 * instance and descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class FloatSerializer implements KSerializer {
   public static final FloatSerializer INSTANCE = new FloatSerializer();
   /**
    * The serial name kotlin.Float identifies this descriptor to formats.
    */
   public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Float", kotlinx.serialization.descriptors.PrimitiveKind.FLOAT.INSTANCE);

   @Override
   public final Object deserialize(Decoder decoder) {
      // The decoded float is returned boxed as an Object.
      return decoder.decodeFloat();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // value must be a Number. Any Number is narrowed to float, so a Double 1.5 is written as
      // 1.5f.
      encoder.encodeFloat(((Number)value).floatValue());
   }
}
