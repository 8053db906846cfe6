/*
 * Suspension frame for a call on owner: invokeSuspend stores the resumed result, sets the top bit
 * of labelBits, and calls owner.invokeWith again with this frame.
 */
package unnamed;

public final class SuspendingCall2 extends SuspendStep {
   public PendingJob job;
   public InvokeState invokeSuspendingState;
   public Object result;
   public int labelBits;
   public final CallOwner owner;

   public SuspendingCall2(CallOwner owner, SuspendStep completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= -2147483648;
      return this.owner.invokeWith(null, this);
   }
}
