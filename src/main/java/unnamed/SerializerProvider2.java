/*
 * Returns the shared serializer instance held by SerializerHolder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
   public final KSerializer serializer() {
      return SerializerHolder.INSTANCE;
   }
}
