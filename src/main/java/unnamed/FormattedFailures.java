// An R8-merged failure helper under the name BackupRestorer calls: raise throws the IOException for a two-file operation.
package unnamed;

import java.io.IOException;

public final class FormattedFailures {
    private FormattedFailures() {
    }

    /** Throws an IOException whose message is the four parts in order (text, first, separator, second). */
    public static void raise(String message, Object first, String separator, Object second) throws IOException {
        throw new IOException(message + first + separator + second);
    }
}
