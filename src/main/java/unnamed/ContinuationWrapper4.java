package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper4 implements Continuation {
   public StateHolder state;
   public Continuation delegate;
   public Object result;

   @Override
   public final ChannelContext getContext() {
      return EmptyChannelContext.INSTANCE;
   }

   @Override
   public final void resumeWith(Object result) {
      delegate = null;
      this.result = result;
   }
}
