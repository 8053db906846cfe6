/*
 * A suspension frame for AppLabelUtils.execute. Its fields keep that function's state across
 * suspension. On resume, invokeSuspend stores the result, sets the top bit of label, and calls
 * execute again with this frame.
 */
package unnamed;

import java.util.Set;

public final class ContinuationImpl6 extends SuspendFrame {
   public int label;
   public SourceState source;
   public StateNode first;
   public StateNode second;
   public TargetState target;
   public Set keys;
   public int index;
   public int count;
   public int limit;
   public Object result;

   public ContinuationImpl6(Resumable completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return AppLabelUtils.execute(null, null, this);
   }
}
