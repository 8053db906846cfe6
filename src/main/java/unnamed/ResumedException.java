/*
 * Failure result carrying a volatile int whose field offset is found once through Unsafe.
 */
package unnamed;

public final class ResumedException extends FailureResult {
   public static final long resumedOffset;
   private volatile int _resumed$volatile;

   // Offset of _resumed$volatile for atomic updates
   static {
      try {
         resumedOffset = UnsafeAccess.unsafe.objectFieldOffset(ResumedException.class.getDeclaredField("_resumed$volatile"));
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public ResumedException(Throwable cause, boolean handled) {
      super(cause, handled);
   }

   /**
    * Casts to an inferred type so that checked exceptions escape undeclared; it never returns
    * normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
