/*
 * Wraps a completion for SuspendTask.run. Its q keeps the result, sets label's top bit and
 * re-enters run with this object.
 */
package unnamed;

public final class SuspendCollector extends r01 {
   public final SuspendTask owner;
   public Object result;
   public int label;

   public SuspendCollector(SuspendTask owner, r01 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(this);
   }
}
