package unnamed;

import java.io.IOException;

/**
 * Puts an imported backup's files back into the app's storage (BackupRestorer).
 */
public interface Restorer {
    void restoreBackup(ImportedBackup backup) throws IOException;
}
