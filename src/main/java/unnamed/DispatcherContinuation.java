/*
 * Holds the suspension state of a SuspendDispatcher.processItems call. On resumption it saves the
 * incoming result, flags the label and re-enters processItems with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DispatcherContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendDispatcher dispatcher;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the label so the state machine knows it is being resumed.
      this.label |= -2147483648;
      // The first argument is passed as null on re-entry; the resumed call gets this continuation
      // and its saved fields.
      return this.dispatcher.processItems(null, this);
   }

   public DispatcherContinuation(SuspendDispatcher dispatcher, Continuation completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }
}
