/*
 * Pairs a response body source with the executor that work is run on, and has pending-request and
 * callback slots that other code can set.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTarget {
   public PendingRequest pending;
   public CallbackHolder callback;
   public final ResponseBodyWrapper source;
   public final Executor executor;

   public ExecutorTarget(ResponseBodyWrapper responseBodyWrapper, Executor executor) {
      this.source = responseBodyWrapper;
      this.executor = executor;
   }
}
