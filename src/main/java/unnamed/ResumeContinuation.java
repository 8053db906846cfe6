package unnamed;

/**
 * Suspension state for a call into Channel.resume. The fields keep locals alive across suspension
 * points.
 */
public final class ResumeContinuation extends ContinuationImpl {
   public Channel channel;
   public CollectorState collectorState;
   public ResultHolder resultHolder;
   public ContinuationCallback callback;
   public Object result;
   public int label;
   public final Channel flow;

   public ResumeContinuation(Channel flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resumption, so Channel.resume continues from
      // label instead of starting again.
      this.label |= Integer.MIN_VALUE;
      Channel.resume(this.flow, (Throwable)null, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
