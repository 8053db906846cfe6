// Stands for kotlin.io.FilesKt (resolve, readText): the callers' FilePathsKt.
package unnamed;

import java.io.File;
import java.io.IOException;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class FilePathsKt {
    private FilePathsKt() {
    }

    public static File resolve(File parent, String name) {
        return FilesKt.resolve(parent, name);
    }

    public static String readText(File file) throws IOException {
        return FilesKt.readText(file, Charsets.UTF_8);
    }
}
