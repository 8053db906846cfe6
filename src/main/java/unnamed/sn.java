// Stands for androidx.core.util.AtomicFile: e/b/a/c forward to startWrite/finishWrite/failWrite/openRead; d is its backup rename.
package unnamed;

import androidx.core.util.AtomicFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * AtomicFile subclass that gives its write cycle short names: e opens a write stream, then b
 * commits it or a discards it, and c reads the current file. d moves one file to another through
 * JsonFileStore.moveFile.
 */
public class sn extends AtomicFile {
    public sn(File file) {
        super(file);
    }

    public FileOutputStream e() throws IOException {
        return startWrite();
    }

    /**
     * Pass only the stream that e returned.
     */
    public void b(FileOutputStream stream) {
        finishWrite(stream);
    }

    public void a(FileOutputStream stream) {
        failWrite(stream);
    }

    public FileInputStream c() throws FileNotFoundException {
        return openRead();
    }

    public static void d(File source, File target) {
        JsonFileStore.moveFile(source, target);
    }
}
