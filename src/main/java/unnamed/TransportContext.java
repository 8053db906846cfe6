/*
 * An immutable value made of a backend name, an optional extras byte array and a priority.
 * withPriority rebuilds it through a builder that starts at the default priority. equals and
 * hashCode compare the extras by content, and toString shows them in Base64.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
   public final String backendName;
   public final byte[] extras;
   public final Key priority;

   public TransportContext(String backendName, byte[] extras, Key priority) {
      this.backendName = backendName;
      this.extras = extras;
      this.priority = priority;
   }

   public static Preference2 newBuilder() {
      final Preference2 builder = new Preference2((byte) 7, false);
      // Every builder starts at Key.DEFAULT, so a context built without setting a priority gets
      // the default.
      builder.priority = Key.DEFAULT;
      return builder;
   }

   public final TransportContext withPriority(Key priority) {
      final Preference2 builder = newBuilder();
      builder.setBackendName(backendName);
      // A null priority goes to throwNpe. The extras are copied over only on the non-null path.
      if (priority != null) {
         builder.priority = priority;
         builder.extras = extras;
         return builder.build();
      }
      ErrorUtils.throwNpe("Null priority");
      return null;
   }

   @Override
   public final boolean equals(final Object other) {
      if (other == this) {
         return true;
      }
      if (other instanceof TransportContext) {
         final TransportContext that = (TransportContext) other;
         // backendName and priority must be non-null here. The extras may be null and are compared
         // element by element.
         return this.backendName.equals(that.backendName)
            && Arrays.equals(this.extras, that.extras)
            && this.priority.equals(that.priority);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // The fields are mixed with the multiplier 1000003 in the same order equals compares them,
      // so equal contexts hash alike.
      return ((this.backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.extras)) * 1000003 ^ this.priority.hashCode();
   }

   @Override
   public final String toString() {
      final byte[] extras = this.extras;
      // Null extras print as an empty string. Flag 2 is Base64.NO_WRAP, which keeps the encoding
      // on one line.
      final String encodedData = extras == null ? "" : Base64.encodeToString(extras, 2);
      final StringBuilder sb = new StringBuilder("TransportContext(");
      sb.append(this.backendName);
      sb.append(", ");
      sb.append(this.priority);
      sb.append(", ");
      return Utils.appendTwo(sb, encodedData, ")");
   }
}
