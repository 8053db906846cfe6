package unnamed;

/** A long metadata value. */
public final class LongWrapper {
   public final long value;

   public LongWrapper(long value) {
      this.value = value;
   }
}
