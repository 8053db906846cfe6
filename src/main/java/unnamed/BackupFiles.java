// The restore's file move under the name BackupRestorer calls for the database files: the same move it makes for its other files.
package unnamed;

import java.io.File;
import java.io.IOException;

public final class BackupFiles {
    private BackupFiles() {
    }

    /** Moves the entry's extracted file onto target, creating target's parent directory first. */
    public static void moveTo(BackupFileEntry entry, File target) throws IOException {
        File source = entry.file;
        File parentFile = target.getParentFile();
        if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) {
            IoFailures.raise("Failed to create directory: ", parentFile);
            return;
        }
        if (!source.renameTo(target)) {
            FormattedFailures.raise("Failed to rename file: ", source, ", ", target);
        }
    }
}
