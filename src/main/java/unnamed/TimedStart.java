/*
 * Pairs a name with SystemClock.elapsedRealtime taken at construction; the owner and its clock
 * must be non-null, or the getClass call throws.
 */
package unnamed;

import android.os.SystemClock;

public final class TimedStart {
   public final String name;
   public final long startTimeMillis;

   public TimedStart(Context3 owner, String name) {
      this.name = name;
      owner.getClock().getClass();
      this.startTimeMillis = SystemClock.elapsedRealtime();
   }
}
