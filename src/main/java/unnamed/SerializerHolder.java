package unnamed;

public final class SerializerHolder {
  /**
   * Always returns the shared HolderTypeSerializer instance.
   */
  public final TypeSerializer serializer() {
    return HolderTypeSerializer.INSTANCE;
  }
}
