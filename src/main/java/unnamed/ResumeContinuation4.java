/*
 * Carries the saved state of a suspended DownloadsDao.getByJobId call and re-enters that method
 * when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
   // locals kept across suspension points of DownloadsDao.getByJobId
   public DownloadsDao savedDao;
   public String savedString;
   public Object[] savedArgs;
   public long savedLong;
   public Object result;
   public int stateBits;
   public final DownloadsDao host;

   public ResumeContinuation4(DownloadsDao host, ContinuationImpl completion) {
      super(completion);
      this.host = host;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the re-entry as a resumption; getByJobId is called with 0 and
      // this object, whose saved fields hold its state.
      this.stateBits |= Integer.MIN_VALUE;
      return this.host.getByJobId(0, this);
   }
}
