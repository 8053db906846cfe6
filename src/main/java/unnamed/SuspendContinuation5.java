/*
 * Continuation state for FlowHost.collect that keeps the scope, state and value across
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
   public CollectorScope scope;
   public CollectorState state;
   public CollectorValue value;
   public Object result;
   public int label;
   public final FlowHost host;

   public SuspendContinuation5(final FlowHost host, final ContinuationImpl completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The top bit marks a resumption, and collect is then called with a null first argument and
      // this continuation.
      this.label |= 1 << 31;
      return this.host.collect(null, this);
   }
}
