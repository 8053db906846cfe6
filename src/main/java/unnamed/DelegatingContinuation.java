/*
 * Resume-state holder for a suspending TableCursor.resume call: invokeSuspend records the result,
 * sets the sign bit of label and calls resume again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final TableCursor continuation;

   public DelegatingContinuation(TableCursor continuation, Continuation completion) {
      super(completion);
      this.continuation = continuation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // By the Kotlin coroutine convention, the set sign bit tells resume that this continuation
      // is being resumed rather than newly created.
      this.label |= Integer.MIN_VALUE;
      return this.continuation.resume(null, this);
   }
}
