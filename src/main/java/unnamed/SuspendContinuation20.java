/*
 * Resumption record for a suspending call on SuspendTarget. q saves the result, sets the top bit
 * of label and re-enters owner.run, passing this record back.
 */
package unnamed;

public final class SuspendContinuation20 extends r01 {
   public Object result;
   public int label;
   public final SuspendTarget owner;

   public SuspendContinuation20(SuspendTarget owner, r01 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      // Marks the call as resumed.
      this.label |= 0x80000000;
      return this.owner.run(null, this);
   }
}
