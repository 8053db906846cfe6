/*
 * Serializes Boolean values described as the primitive "kotlin.Boolean": serialize unboxes and
 * writes through the encoder, and deserialize reads through the decoder and boxes.
 */
package unnamed;

public final class BooleanSerializer implements ValueSerializer {
   public static final BooleanSerializer instance = new BooleanSerializer();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", BooleanKind.INSTANCE);

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      return Boolean.valueOf(decoder.decodeBoolean());
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object obj) {
      // A non-Boolean argument throws ClassCastException, and a null one throws
      // NullPointerException on unboxing.
      boolean z = ((Boolean)obj).booleanValue();
      encoder.encodeBoolean(z);
   }

}
