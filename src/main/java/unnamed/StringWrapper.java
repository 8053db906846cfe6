package unnamed;

/** A string metadata value with its kind; encodeToString gives the value as it is written out. */
public final class StringWrapper {
   public final String value;
   public final byte kind;

   public StringWrapper(String value, byte kind) {
      this.value = value;
      this.kind = kind;
   }

   public final String encodeToString() {
      return this.value;
   }
}
