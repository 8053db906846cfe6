/*
 * Reference-counted wrapper that lets FileSlice readers share one RandomAccessFile. The
 * ReentrantLock guards closed and refCount, while calls on the file run under this object's
 * monitor. newReader and size throw IllegalStateException once close has run, and close releases
 * the file only when no readers are counted.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedFileHandle implements Closeable {
    public final RandomAccessFile file;
    public final ReentrantLock lock = new ReentrantLock();
    public boolean closed;
    public int refCount;

    public SharedFileHandle(RandomAccessFile randomAccessFile) {
        this.file = randomAccessFile;
    }

    public final FileSlice newReader(long j) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // The reader is counted before it is built, so a concurrent close sees a nonzero count
            // and leaves the file open.
            this.refCount++;
        } finally {
            reentrantLock.unlock();
        }
        return new FileSlice(this, j);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        try {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                if (this.closed) {
                    return;
                }
                this.closed = true;
                // While readers are still counted the file stays open here, and only the closed
                // flag changes.
                if (this.refCount != 0) {
                    return;
                }
            } finally {
                reentrantLock.unlock();
            }
            synchronized (this) {
                this.file.close();
            }
        } catch (Throwable th) {
            // Any failure, including an IOException from closing the file, is rethrown unchanged.
            throw sneakyThrow(th);
        }
    }

    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        long length;
        synchronized (this) {
            length = this.file.length();
        }
        return length;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
