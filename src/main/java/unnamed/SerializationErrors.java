/*
 * Throws a SerializationException whose message is the given text followed by the serializer's
 * serial name; for example, "Missing x" and Foo give "Missing x (serialName: Foo)".
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

public abstract class SerializationErrors {
   public static final void throwSerialError(KSerializer serializer, String message) {
      String serialName = serializer.getDescriptor().getSerialName();
      StringBuilder builder = new StringBuilder(message);
      builder.append(" (serialName: ");
      builder.append(serialName);
      builder.append(")");
      throw new SerializationException(builder.toString());
   }
}
