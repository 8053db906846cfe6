/*
 * Pairs a file with its config and records closing in an atomic flag; close only sets that flag
 * and touches neither the file nor the config.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class CloseableFileHandle implements ClosableResource {
    public final File file;
    public final FileConfig config;
    public final AtomicBoolean closed;

    public CloseableFileHandle(final File file, final FileConfig config) {
        this.file = file;
        this.config = config;
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public final void close() {
        this.closed.set(true);
    }
}
