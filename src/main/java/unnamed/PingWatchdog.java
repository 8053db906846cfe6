/*
 * Timeout hook for an HTTP/2 connection. On expiry it closes the connection with CANCEL. Unless a
 * ping is still awaiting its pong, it then counts a new ping, sets a one-second deadline and
 * queues a PingTask with zero delay. throwIfTimedOut turns the inherited timeout flag into a
 * SocketTimeoutException.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingWatchdog extends Timeout {
   public final Http2Connection connection;

   public PingWatchdog(Http2Connection connection) {
      super();
      this.connection = connection;
   }

   @Override
   public final void timedOut() {
      this.connection.close(ErrorCode.CANCEL);
      PingState state = this.connection.pingState;
      synchronized(state) {
         long pongsReceived = state.pongsReceived;
         long pingsSent = state.pingsSent;
         // An earlier ping is still waiting for its pong.
         if(pongsReceived < pingsSent) {
            return;
         }

         state.pingsSent = pingsSent + 1L;
         // 1,000,000,000 nanoseconds puts the deadline one second from now.
         state.deadlineNanos = System.nanoTime() + (long)1000000000;
      }

      TaskQueue queue = state.taskQueue;
      String taskName = DialogUtils.buildName(new StringBuilder(), state.name, " ping");
      queue.schedule(new PingTask(taskName, state, 0), 0L);
   }

   public final void throwIfTimedOut() throws SocketTimeoutException {
      if(this.isTimedOut()) {
         throw new SocketTimeoutException("timeout");
      }
   }
}
