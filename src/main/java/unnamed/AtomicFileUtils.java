// Stands for androidx.core.util.AtomicFile (abort is failWrite). rename, replace and restoreBackup are the step that
// AtomicFile keeps private and runs only inside openRead(): the .bak file of an interrupted write is moved back over
// the base file; the callers run it themselves before reading.
package unnamed;

import android.util.Log;
import androidx.core.util.AtomicFile;
import java.io.File;
import java.io.FileOutputStream;

public class AtomicFileUtils extends AtomicFile {
    public AtomicFileUtils(File baseFile) {
        super(baseFile);
    }

    public void abort(FileOutputStream stream) {
        failWrite(stream);
    }

    public static void rename(File source, File target) {
        // A directory in the base file's place would make the rename fail.
        if (target.isDirectory() && !target.delete()) {
            Log.e("AtomicFile", "Failed to delete file which is a directory " + target);
        }
        if (!source.renameTo(target)) {
            Log.e("AtomicFile", "Failed to rename " + source + " to " + target);
        }
    }

    public static void replace(File source, File target) {
        rename(source, target);
    }

    public static void restoreBackup(File source, File target) {
        rename(source, target);
    }
}
