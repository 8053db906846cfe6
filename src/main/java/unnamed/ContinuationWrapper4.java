/*
 * A continuation with an empty context that, on resume, drops its delegate and keeps the raw
 * result in a field for later reading.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ContinuationWrapper4 implements Continuation {
   public StateHolder state;
   public Continuation delegate;
   public Object result;

   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }

   @Override
   public final void resumeWith(Object result) {
      delegate = null;
      this.result = result;
   }
}
