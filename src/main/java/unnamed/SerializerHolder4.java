package unnamed;

public final class SerializerHolder4 {
   public final ad3 serializer() {
      return UserAgentEntrySerializer.INSTANCE;
   }
}
