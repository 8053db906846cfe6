/*
 * Forwards each of its four c21 methods unchanged to the wrapped delegate and carries a Throwable
 * alongside, which none of these methods reads.
 */
package unnamed;

public final class ExceptionalContext implements c21 {
   public final c21 delegate;
   public final Throwable cause;

   public ExceptionalContext(c21 delegate, Throwable cause) {
      super();
      this.delegate = delegate;
      this.cause = cause;
   }

   @Override
   public final a21 B(b21 key) {
      return this.delegate.B(key);
   }

   @Override
   public final Object L(fl2 operation, Object initial) {
      return this.delegate.L(operation, initial);
   }

   @Override
   public final c21 V(b21 key) {
      return this.delegate.V(key);
   }

   @Override
   public final c21 s(c21 context) {
      return this.delegate.s(context);
   }
}
