package unnamed;

public final class ContinuationWrapper4 implements EventChannel {
   public StateHolder state;
   public EventChannel delegate;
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
