/*
 * Holds the suspension state of a SuspendingCollector call. On resumption it saves the incoming
 * result, flags the label and passes itself back to resumeStateMachine.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectorContinuation extends ContinuationImpl {
   /**
    * Value delivered by the most recent resumption.
    */
   public Object result;
   public int label;
   public final SuspendingCollector collector;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the label so the state machine knows it is being resumed.
      this.label |= -2147483648;
      return this.collector.resumeStateMachine(this);
   }

   public CollectorContinuation(SuspendingCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }
}
