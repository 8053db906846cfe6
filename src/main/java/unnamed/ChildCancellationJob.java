/*
 * Decides whether a failure counts as handled: a ChildCancelledException counts as handled with no
 * further action, while any other cause goes to cancelWith, whose result is returned.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ChildCancellationJob extends WrappedSubscriber {
   @Override
   public final boolean isRecoverable(Throwable cause) {
      boolean handled;
      if (cause instanceof ChildCancelledException) {
         handled = true;
      } else {
         handled = this.cancelWith(cause);
      }

      return handled;
   }

   public ChildCancellationJob(Continuation channel, CoroutineContext source) {
      super(channel, source);
   }
}
