/*
 * Reads one stream's incoming data for a consumer. Bytes wait in readBuffer under the lock of the
 * wc2 object. l() moves at most 8192 bytes per call into the sink, waits on that lock while
 * nothing is buffered and the stream is neither finished nor failed, and returns -1 at the end or
 * throws the stream's error. Consumed bytes are counted in c and reported through b.E once enough
 * are pending. close() empties the buffer, wakes any waiters and passes the dropped byte count to
 * b.w.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.internal.http2.StreamResetException;

public final class Http2StreamSource implements cr4 {
   public boolean closed;
   public final wc2 connection;
   public final long initialWindow;
   public boolean finished;
   public final i60 receiveBuffer;
   public final i60 readBuffer;

   public Http2StreamSource(wc2 connection, long initialWindow, boolean finished) {
      this.connection = connection;
      this.initialWindow = initialWindow;
      this.finished = finished;
      this.receiveBuffer = new i60();
      this.readBuffer = new i60();
   }

   @Override
   public final void close() throws EOFException {
      wc2 stream = this.connection;
      long discarded;
      synchronized(stream) {
         // Set under the lock, so a reader waiting in l() wakes and then throws "stream closed".
         this.closed = true;
         i60 buffer = this.readBuffer;
         discarded = buffer.n;
         buffer.c();
         stream.notifyAll();
      }

      // Dropped bytes never pass through l(), so their count goes to b.w here; nothing is reported
      // when the buffer was already empty.
      if (discarded > 0L) {
         wc2 owner = this.connection;
         byte[] emptyBytes = ar5.a;
         owner.b.w(discarded);
      }

      this.connection.a();
   }

   @Override
   public final na5 f() {
      return this.connection.k;
   }

   @Override
   public final long l(long byteCount, i60 sink) {
      try {
         xi2.S(sink, "sink");

         while (true) {
            wc2 stream = this.connection;
            IOException errorException;
            boolean waited;
            long read;
            synchronized(stream) {
               // k.h() is matched by k.k() on both the normal path and the throwing path.
               stream.k.h();

               try {
                  nj1 errorCode;
                  synchronized(stream) {
                     errorCode = stream.m;
                  }

                  // An error code counts only while the stream is not finished; if no exception is
                  // stored with it, a StreamResetException is built from the code.
                  if (errorCode != null && !this.finished) {
                     errorException = stream.n;
                     if (errorException == null) {
                        nj1 resetCode;
                        synchronized(stream) {
                           resetCode = stream.m;
                        }

                        xi2.P(resetCode);
                        errorException = new StreamResetException(resetCode);
                     }
                  } else {
                     errorException = null;
                  }

                  // Tested after the error check, so a closed source throws "stream closed" even
                  // when an error is also pending.
                  if (this.closed) {
                     throw new IOException("stream closed");
                  }

                  i60 buffer = this.readBuffer;
                  long buffered = buffer.n;
                  waited = false;
                  if (buffered > 0L) {
                     // Example: with 20000 bytes buffered, one call moves 8192 bytes and leaves
                     // 11808 for later calls.
                     read = buffer.l(Math.min(8192L, buffered), sink);
                     // c is the running total consumed and d the total already reported, so their
                     // difference is what is still pending.
                     long unacknowledged = (stream.c += read) - stream.d;
                     // acknowledge consumed bytes once half of the window is used
                     if (errorException == null && unacknowledged >= stream.b.B.a() / 2) {
                        stream.b.E(stream.a, unacknowledged);
                        stream.d = stream.c;
                     }
                  } else {
                     // Waits only while more data can still arrive; a finished or failed stream
                     // falls through with read set to -1.
                     if (!this.finished && errorException == null) {
                        try {
                           stream.wait();
                           waited = true;
                        } catch (InterruptedException e) {
                           // Sets the interrupt flag again before the exception, so callers can
                           // still see the interruption.
                           Thread.currentThread().interrupt();
                           throw new InterruptedIOException();
                        }
                     }

                     read = -1L;
                  }
               } catch (Throwable e) {
                  stream.k.k();
                  throw e;
               }

               stream.k.k();
            }

            // After a wait, the loop re-checks the error, closed and buffer state from the start.
            if (waited) {
               continue;
            }

            if (read != -1L) {
               return read;
            }

            // Nothing was read: a pending error is thrown, and otherwise -1 marks the end of the
            // stream.
            if (errorException != null) {
               throw errorException;
            }

            return -1L;
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
