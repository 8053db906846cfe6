/*
 * Supplies the shared GestureEntrySerializer instance as the serializer for gesture entries.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class GestureEntryCompanion {
  public final KSerializer serializer() {
    return GestureEntrySerializer.INSTANCE;
  }
}
