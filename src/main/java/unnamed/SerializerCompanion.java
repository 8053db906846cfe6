package unnamed;

public final class SerializerCompanion {
   /**
    * Always returns the shared OpenTabActionSerializer.INSTANCE.
    */
   public final ad3 serializer() {
      return OpenTabActionSerializer.INSTANCE;
   }
}
