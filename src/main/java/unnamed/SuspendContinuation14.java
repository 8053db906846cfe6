/*
 * Resumption state for a suspending getPageFile call on a TabFileStore. invokeSuspend saves the
 * result, sets the sign bit of resultState and calls getPageFile(0, this) again.
 */
package unnamed;

public final class SuspendContinuation14 extends ContinuationBase {
   public int savedInt;
   public Object result;
   public int resultState;
   public final TabFileStore owner;

   public SuspendContinuation14(TabFileStore owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= 0x80000000;
      return this.owner.getPageFile(0, this);
   }
}
