/*
 * Hands its File out only once: the first takeFile call returns it and sets consumed, and every
 * later call returns null.
 */
package unnamed;

import java.io.File;

public final class OneShotFile extends FileWrapper {
    public boolean consumed;

    public OneShotFile(File file) {
        super(file);
    }

    @Override
    public final File takeFile() {
        if (consumed) {
            return null;
        }
        consumed = true;
        return file;
    }
}
