package unnamed;

public final class SerializerHolder5 {
   /**
    * Always returns the shared IndexingSerializer instance, with no per-call allocation.
    */
   public final kotlinx.serialization.KSerializer serializer() {
      return IndexingSerializer.INSTANCE;
   }
}
