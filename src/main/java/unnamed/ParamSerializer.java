/*
 * Returns the shared BlockPatternActionSerializer instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ParamSerializer {
   public final KSerializer serializer() {
      return BlockPatternActionSerializer.INSTANCE;
   }
}
