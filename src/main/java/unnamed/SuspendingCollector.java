/*
 * Resumption state for a suspending deleteStates call on a TabStorage. invokeSuspend saves the
 * result, sets the sign bit of resultState and calls deleteStates(null, this) again.
 */
package unnamed;

public final class SuspendingCollector extends ContinuationBase {
   public final TabStorage delegate;
   public Object result;
   public int resultState;
   public TabStorage scope;
   public String key;
   public long timeout;

   public SuspendingCollector(TabStorage delegate, ContinuationBase completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.delegate.deleteStates(null, this);
   }
}
