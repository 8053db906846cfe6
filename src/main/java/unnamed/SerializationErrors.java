package unnamed;

import kotlinx.serialization.SerializationException;

public abstract class SerializationErrors {
   /**
    * Always throws. The message ends with the serializer's serial name, to help find the type that
    * failed.
    */
   public static final void throwSerialError(ad3 serializer, String message) {
      String serialName = serializer.c().b();
      StringBuilder builder = new StringBuilder(message);
      builder.append(" (serialName: ");
      builder.append(serialName);
      builder.append(")");
      throw new SerializationException(builder.toString());
   }
}
