package unnamed;

public final class SerializerAccess2 {
   /**
    * Always returns the shared DefaultPatternActionSerializer instance.
    */
   public final KSerializer serializer() {
      return DefaultPatternActionSerializer.instance;
   }
}
