package unnamed;

public final class SerializerAccessor {
  public final TypeSerializer serializer() {
    return AccessorTypeSerializer.INSTANCE;
  }
}
