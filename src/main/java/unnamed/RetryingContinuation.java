/*
 * Suspension state for RetryingCollector.collect. Besides the result and label, it keeps a
 * collector, an error and an attempt number across suspensions. When resumed, it re-enters collect
 * with itself as the continuation and null as the first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryingContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public CollectorFlow collector;
   public Throwable error;
   public long attempt;
   public final RetryingCollector owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the label so the state machine knows it is being resumed.
      this.label |= -2147483648;
      return this.owner.collect(null, this);
   }

   public RetryingContinuation(RetryingCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }
}
