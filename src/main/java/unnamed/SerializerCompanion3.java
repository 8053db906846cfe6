package unnamed;

public final class SerializerCompanion3 {
   /**
    * Always returns the same shared CustomWebHistoryItemSerializer instance.
    */
   public final ad3 serializer() {
      return CustomWebHistoryItemSerializer.INSTANCE;
   }
}
