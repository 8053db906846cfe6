/*
 * Wraps a connection's buffered sink so that writes and flushes pass through until close. After
 * close, writes throw and flushes are ignored. Close acts only once: it detaches the timeout and
 * sets the connection's state to 3.
 */
package unnamed;

import java.io.IOException;
import okio.ForwardingTimeout;

public final class CloseOnceSink implements Sink {
   public final Connection connection;
   public final ForwardingTimeout timeout;
   public boolean closed;

   public CloseOnceSink(Connection connection) {
      this.connection = connection;
      // Wrapping the sink's timeout lets close later cut this sink off from it by swapping the
      // delegate.
      this.timeout = new ForwardingTimeout(((BufferSink)connection.sink).timeout());
   }

   public Timeout timeout() {
      return this.timeout;
   }

   public void write(long byteCount, Buffer source) {
      if (this.closed) {
         throw new IllegalStateException("closed");
      } else {
         // Rejects a byteCount larger than the source's size before delegating.
         Util.checkOffsetAndCount(source.size, 0L, byteCount);
         ((BufferSink)this.connection.sink).write(byteCount, source);
      }
   }

   public void flush() throws IOException {
      if (!this.closed) {
         ((BufferSink)this.connection.sink).flush();
      }
   }

   public void close() {
      if (!this.closed) {
         this.closed = true;
         ForwardingTimeout timeout = this.timeout;
         Timeout delegate = timeout.delegate;
         // The old delegate's deadline and timeout are cleared after it is swapped for NONE.
         timeout.delegate = Timeout.NONE;
         delegate.clearDeadline();
         delegate.clearTimeout();
         this.connection.state = 3;
      }
   }
}
