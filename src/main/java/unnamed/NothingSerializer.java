/*
 * Serializer for Kotlin's Nothing, which has no values. Both serialize and deserialize throw
 * SerializationException, and the descriptor is the shared NothingDescriptor.
 */
package unnamed;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class NothingSerializer implements KSerializer {
   /**
    * Single shared instance; the class holds no state.
    */
   public static final NothingSerializer INSTANCE = new NothingSerializer();
   public static final NothingDescriptor descriptor = NothingDescriptor.INSTANCE;

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      throw new SerializationException("'kotlin.Nothing' does not have instances");
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      throw new SerializationException("'kotlin.Nothing' cannot be serialized");
   }
}
