/*
 * Its serializer() method returns the shared AccessorTypeSerializer.INSTANCE; the class holds no
 * state.
 */
package unnamed;

public final class SerializerAccessor {
  public final kotlinx.serialization.KSerializer serializer() {
    return AccessorTypeSerializer.INSTANCE;
  }
}
