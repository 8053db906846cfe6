// An R8-merged failure helper under the name BackupRestorer calls: raise throws the IOException for a file operation.
package unnamed;

import java.io.File;
import java.io.IOException;

public final class IoFailures {
    private IoFailures() {
    }

    /** Throws an IOException whose message is the text followed by the file's path. */
    public static void raise(String message, File file) throws IOException {
        throw new IOException(message + file);
    }
}
