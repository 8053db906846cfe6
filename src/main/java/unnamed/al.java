// androidx.core.util.AtomicFile under its renamed name (StateFileWriter): e = startWrite, b = finishWrite, a = failWrite.
package unnamed;

import androidx.core.util.AtomicFile;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class al extends AtomicFile {
    public al(File baseFile) {
        super(baseFile);
    }

    public FileOutputStream e() throws IOException {
        return startWrite();
    }

    public void b(FileOutputStream stream) {
        finishWrite(stream);
    }

    public void a(FileOutputStream stream) {
        failWrite(stream);
    }
}
