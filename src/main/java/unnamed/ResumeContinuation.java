package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspension state for a call into Channel.resume. The fields keep locals alive across suspension
 * points.
 * Built with a ResumeOwner instead, it is the state of that owner's resume.
 */
public final class ResumeContinuation extends ContinuationImpl {
   public Channel channel;
   public CollectorState collectorState;
   public ResultHolder resultHolder;
   public ContinuationCallback callback;
   public Object result;
   public int label;
   public final Channel flow;
   public final ResumeOwner owner;

   public ResumeContinuation(Channel flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
      this.owner = null;
   }

   public ResumeContinuation(ResumeOwner resumeOwner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = resumeOwner;
      this.flow = null;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.owner != null) {
         this.result = result;
         // flags this call as a resumption of the suspended function
         this.label |= Integer.MIN_VALUE;
         return this.owner.resume(null, this);
      }
      this.result = result;
      // Setting the sign bit marks this call as a resumption, so Channel.resume continues from
      // label instead of starting again.
      this.label |= Integer.MIN_VALUE;
      Channel.resume(this.flow, (Throwable)null, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
