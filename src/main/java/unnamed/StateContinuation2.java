/*
 * A suspension frame for TabStorage.saveClosedTabs. Its fields keep target, key and offset across
 * suspension. On resume it stores the result, sets the top bit of label, and calls saveClosedTabs
 * again with this frame.
 */
package unnamed;

public final class StateContinuation2 extends SuspendFrame {
   public TabStorage target;
   public String key;
   public long offset;
   public Object result;
   public int label;
   public final TabStorage owner;

   public StateContinuation2(TabStorage owner, SuspendFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.saveClosedTabs(null, this);
   }
}
