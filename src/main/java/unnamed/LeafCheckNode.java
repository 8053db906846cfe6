/*
 * A cancellable job that attaches a child when built and then decides once whether it counts as a
 * leaf, which isLeaf reports from then on. Each job's state is read volatilely through Unsafe at
 * CancelableJob.STATE_OFFSET.
 */
package unnamed;

import sun.misc.Unsafe;

public class LeafCheckNode extends CancelableJob {
   public final boolean leaf;

   public LeafCheckNode(Cancellable child) {
      super(true);
      this.attach(child);
      Unsafe unsafe = UnsafeHolder.UNSAFE;
      long offset = CancelableJob.STATE_OFFSET;
      JobState state = (JobState) unsafe.getObjectVolatile(this, offset);
      ParentHandle handle;
      if (state instanceof JobParentHandle) {
         handle = (JobParentHandle) state;
      } else {
         handle = null;
      }

      // Without a parent handle in its own state, the node is not a leaf.
      if (handle != null) {
         // walk down the parent chain; every job on it must be attached through a parent handle
         ParentHandle next;
         // Example: if the handle's child A is not a leaf but holds a handle whose child B is a
         // leaf, the loop stops at B and leaf is true; if A's state held no handle, leaf would be
         // false.
         for (CancelableJob job = handle.getChild(); !job.isLeaf(); job = next.getChild()) {
            JobState nextState = (JobState) UnsafeHolder.UNSAFE.getObjectVolatile(job, offset);
            if (nextState instanceof JobParentHandle) {
               next = (JobParentHandle) nextState;
            } else {
               next = null;
            }

            if (next == null) {
               this.leaf = false;
               return;
            }
         }

         this.leaf = true;
         return;
      }

      this.leaf = false;
   }

   @Override
   public final boolean isLeaf() {
      return this.leaf;
   }

   @Override
   public final boolean isScopedCancellation() {
      return true;
   }
}
