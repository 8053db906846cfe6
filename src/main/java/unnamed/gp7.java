/*
 * Guards a one-time initialization: P runs the Q hook once and then sets q, a second P reports a
 * state error, and O reports one if P never completed.
 */
package unnamed;

public abstract class gp7 extends bp7 {
   public boolean q;

   public gp7(tp7 owner) {
      super(owner);
      p.G++;
   }

   public final void O() {
      if (!this.q) {
         Checks.stateError("Not initialized");
      }

   }

   public final void P() {
      if (!this.q) {
         // Q runs before q is set, so if Q throws, the object stays uninitialized and P can be
         // called again.
         this.Q();
         p.H++;
         this.q = true;
      } else {
         Checks.stateError("Can't initialize twice");
      }

   }

   public void Q() {
   }
}
