/*
 * Supplies the UserAgentEntrySerializer singleton from serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder4 {
   public final KSerializer serializer() {
      return UserAgentEntrySerializer.INSTANCE;
   }
}
