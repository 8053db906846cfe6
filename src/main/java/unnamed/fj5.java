/*
 * Serializes a kotlin.UByte value through the single INSTANCE, sharing one descriptor for both
 * directions. Decoding reads a byte via the decoder bound to typeDescriptor and wraps it in bj5.
 * Encoding takes bj5's byte field m and writes it through the encoder bound to the same
 * descriptor.
 */
package unnamed;

public final class fj5 implements ro2 {
   public static final fj5 INSTANCE = new fj5();
   public static final sf2 typeDescriptor;

   static {
      sf2 descriptor = CommonUtils.createNamedProvider(n70.a, "kotlin.UByte");
      typeDescriptor = descriptor;
   }

   @Override
   public final Object a(ty0 decoder) {
      byte value = decoder.v(typeDescriptor).u();
      return new bj5(value);
   }

   @Override
   public final SchemaNode c() {
      return typeDescriptor;
   }

   @Override
   public final void d(mv4 encoder, Object value) {
      byte data = ((bj5) value).m;
      encoder.i(typeDescriptor).d(data);
   }
}
