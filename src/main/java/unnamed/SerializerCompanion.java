/*
 * serializer() returns the shared OpenTabActionSerializer.INSTANCE on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
   public final KSerializer serializer() {
      return OpenTabActionSerializer.INSTANCE;
   }
}
