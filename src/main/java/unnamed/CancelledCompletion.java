/*
 * An exceptional completion that adds a flag which can be flipped atomically. The static
 * resumedUpdater acts on each instance's volatile _resumed$volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledCompletion extends kotlinx.coroutines.CompletedExceptionally {
   public static final AtomicIntegerFieldUpdater resumedUpdater;
   private volatile int _resumed$volatile;

   static {
      // The updater binds to the field by its name at class load, so renaming the field breaks
      // class initialization.
      AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(CancelledCompletion.class, "_resumed$volatile");
      resumedUpdater = updater;
   }

   public CancelledCompletion(Throwable cause, boolean handled) {
      super(cause, handled);
   }
}
