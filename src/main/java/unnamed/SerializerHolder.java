package unnamed;

public final class SerializerHolder {
  /**
   * Always returns the shared HolderTypeSerializer instance.
   */
  public final kotlinx.serialization.KSerializer serializer() {
    return HolderTypeSerializer.INSTANCE;
  }

  /**
   * The other companion's serializer(), under its own name since only the return type differs.
   * Every call returns the same lazily created serializer from SerializerRegistry.
   */
  public final DataSerializer dataSerializer() {
    return (DataSerializer) SerializerRegistry.lazySerializer.getValue();
  }
}
