package unnamed;

public final class SerializerHolder5 {
   /**
    * Always returns the shared Holder5Serializer instance, with no per-call allocation.
    */
   public final ValueSerializer serializer() {
      return Holder5Serializer.INSTANCE;
   }
}
