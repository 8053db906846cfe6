/*
 * Routes a failure to one of three handlers picked by kind: 0 runs an ErrorAction, 1 forwards the
 * cause to a u32, and any other kind passes the job's state to a continuation; k() returns false
 * for every kind.
 */
package unnamed;

public final class ErrorDispatcher extends hm2 {
   public final int kind;
   public final Object target;

   public ErrorDispatcher(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean k() {
      switch(this.kind) {
         case 0:
            return false;
         case 1:
            return false;
         default:
            return false;
      }
   }

   @Override
   public final void l(Throwable cause) {
      switch(this.kind) {
         case 0:
            ((ErrorAction)this.target).execute();
            return;
         case 1:
            ((u32)this.target).l(cause);
            return;
         default:
            h90 continuation = (jm2)this.target;
            mm2 job = this.j();
            // The job's state is read through the static mm2.m accessor; a ch0 state is wrapped by
            // z00.n from its field a, and anything else by nm2.a, before reaching continuation.f.
            Object state = mm2.m.get(job);
            if (state instanceof ch0) {
               continuation.f(z00.n(((ch0)state).a));
            } else {
               continuation.f(nm2.a(state));
            }
      }

   }
}
