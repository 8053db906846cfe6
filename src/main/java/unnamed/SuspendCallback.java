/*
 * Wraps a completion for JobController.cancelJobs. Its q keeps the result, sets label's top bit
 * and re-enters cancelJobs with this object.
 */
package unnamed;

public final class SuspendCallback extends r01 {
   public final JobController owner;
   public Object result;
   public int label;

   public SuspendCallback(JobController owner, r01 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.cancelJobs(this);
   }
}
