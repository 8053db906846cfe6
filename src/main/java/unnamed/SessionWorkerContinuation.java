/*
 * Continuation state for SessionWorker.doWork. The worker gets this object back when it resumes
 * after a suspension.
 */
package unnamed;

import androidx.glance.session.SessionWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionWorkerContinuation extends ContinuationImpl {
   public int savedIndex;
   public Object stash;
   public Object result;
   public int label;
   public final SessionWorker worker;

   public SessionWorkerContinuation(final SessionWorker worker, final ContinuationImpl completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the top bit marks the call as a resumption, so doWork continues from the stored
      // label instead of starting over.
      this.label |= 1 << 31;
      return this.worker.doWork(this);
   }
}
