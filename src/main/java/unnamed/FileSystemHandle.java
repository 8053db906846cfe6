/*
 * Treats a path on a file system as a session that opens at most one buffered source, on demand,
 * and closes it together with an optional extra closeable. Every read and write of the closed flag
 * and the cached source happens under lock, so getBufferedSource and close cannot interleave.
 * After close, getBufferedSource and getPath throw IllegalStateException, while getFileSystem
 * still answers.
 */
package unnamed;

import okio.RealBufferedSource;
import okio.BufferedSource;

public final class FileSystemHandle implements FileSession
{
    public final Path path;
    public final FileSystem fileSystem;
    public final String name;
    public final AutoCloseable closeable;
    public final Object lock;
    /**
     * Only close sets this, and only to true.
     */
    public boolean closed;
    /**
     * Stays null until the first getBufferedSource call; later calls return the same instance.
     */
    public RealBufferedSource source;
    
    public FileSystemHandle(final Path path, final FileSystem fileSystem, final String name, final AutoCloseable closeable) {
        super();
        this.path = path;
        this.fileSystem = fileSystem;
        this.name = name;
        this.closeable = closeable;
        this.lock = new Object();
    }
    
    @Override
    public final PreferenceFactory getMetadata() {
        return null;
    }
    
    @Override
    public final BufferedSource getBufferedSource() {
        synchronized (this.lock) {
            if (this.closed) {
                final String format = "closed";
                throw new IllegalStateException(format);
            }
            RealBufferedSource bufferedSource;
            // The source is opened on first use, so a session that is never read never opens the
            // file.
            if ((bufferedSource = this.source) == null) {
                final Source s = this.fileSystem.source(this.path);
                this.source = new RealBufferedSource(s);
                bufferedSource = this.source;
            }
            return bufferedSource;
        }
    }
    
    @Override
    public final void close() {
        synchronized (this.lock) {
            // Set before anything is closed, so even if closing the source throws, later calls
            // still see the session as closed.
            this.closed = true;
            final RealBufferedSource source = this.source;
            if (source != null) {
                try {
                    source.close();
                }
                catch (RuntimeException ex) {
                    // A RuntimeException propagates and the extra closeable below is not closed.
                    // Checked exceptions are ignored, so closing continues.
                    throw ex;
                }
                catch (Exception ex2) {}
            }
            // Closed after the source, so the source is released before whatever this closeable
            // owns.
            final AutoCloseable closeable = this.closeable;
            if (closeable != null) {
                try {
                    CloseableKt.close(closeable);
                }
                catch (RuntimeException ex3) {
                    throw ex3;
                }
                catch (Exception ex4) {}
            }
        }
    }
    
    @Override
    public final FileSystem getFileSystem() {
        return this.fileSystem;
    }
    
    @Override
    public final Path getPath() {
        // Checked under the same lock as close, so a concurrent close either comes first and makes
        // this throw, or waits until this returns.
        synchronized (this.lock) {
            if (this.closed) {
                final String format = "closed";
                throw new IllegalStateException(format);
            }
            final Path path = this.path;
            return path;
        }
    }
}
