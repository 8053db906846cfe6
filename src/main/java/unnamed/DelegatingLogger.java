/*
 * A q87 that forwards a, b and c to the q87 held in an AtomicReference, starting from r87.a for
 * DEFAULT. Each call reads the reference afresh, so a value stored there later takes over from the
 * next call without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class DelegatingLogger extends q87 {
   public static final DelegatingLogger DEFAULT = new DelegatingLogger(r87.a);
   public final AtomicReference delegate;

   public DelegatingLogger(r87 initial) {
      this.delegate = new AtomicReference(initial);
   }

   @Override
   public final void a(String message, Level level, boolean flag) {
      ((q87)this.delegate.get()).a(message, level, flag);
   }

   @Override
   public final w87 b() {
      return ((q87)this.delegate.get()).b();
   }

   @Override
   public final qy1 c() {
      return ((q87)this.delegate.get()).c();
   }
}
