/*
 * Returns the single serializer instance for web history items.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion3 {
   public final KSerializer serializer() {
      return CustomWebHistoryItemSerializer.INSTANCE;
   }
}
