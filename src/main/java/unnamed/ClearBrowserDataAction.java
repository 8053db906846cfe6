/*
 * A named event, "clear_browser_data", that holds a flag mask and a duration and writes them as
 * the fields "flags" and "duration", converting the duration with DurationUtils.f. Equality
 * compares the flags directly and the durations through DurationUtils.e.
 */
package unnamed;

public final class ClearBrowserDataAction implements NamedHandler {
   public final int flags;
   public final long duration;

   public ClearBrowserDataAction(int flags, long duration) {
      this.flags = flags;
      this.duration = duration;
   }

   @Override
   public final void onChanged(EventBuilder writer) {
      writer.putValue(this.flags, "flags");
      writer.putValue(DurationUtils.f(this.duration), "duration");
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ClearBrowserDataAction)) {
            return false;
         }

         ClearBrowserDataAction action = (ClearBrowserDataAction)other;
         if (this.flags != action.flags) {
            return false;
         }

         if (!DurationUtils.e(this.duration, action.duration)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public String getName() {
      return "clear_browser_data";
   }

   @Override
   public int hashCode() {
      // The flags hash is multiplied by 31 and the duration hash is added; for example, flags 3
      // with duration 0 gives 3 * 31 + 0 = 93.
      int hash = Integer.hashCode(this.flags) * 31;
      return Long.hashCode(this.duration) + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ClearBrowserData(flags=");
      builder.append(this.flags);
      builder.append(", duration=");
      // The duration is formatted with DurationUtils.l instead of printing the raw long.
      builder.append(DurationUtils.l(this.duration));
      builder.append(")");
      return builder.toString();
   }
}
