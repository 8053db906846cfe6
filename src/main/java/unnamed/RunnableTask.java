/*
 * Wraps a Runnable as a scheduled task that carries its submit time and blocking flag.
 */
package unnamed;

public final class RunnableTask extends ScheduledTaskBase {
   public final Runnable block;

   public RunnableTask(Runnable block, long submitTime, boolean blocking) {
      // The base class takes the flag first, the reverse of this constructor's parameter order.
      super(blocking, submitTime);
      this.block = block;
   }

   @Override
   public final void run() {
      this.block.run();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Task[");
      Runnable block = this.block;
      // Produces text such as Task[Worker@<hexAddress>, 1000, Non-blocking].
      return builder.append(block.getClass().getSimpleName()).append('@').append(DebugStrings.hexAddress(block)).append(", ").append(super.submitTime).append(", ").append(super.blocking ? "Blocking" : "Non-blocking").append(']').toString();
   }
}
