/*
 * Exposes the shared DefaultPatternActionSerializer instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess2 {
   public final KSerializer serializer() {
      return DefaultPatternActionSerializer.instance;
   }
}
