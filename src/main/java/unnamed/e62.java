// Stands for kotlin.io.FilesKt (file extensions); the renamed members forward to it.
package unnamed;

import java.io.File;
import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;

public final class e62 {
    public static File h0(File file, File base) {
        return FilesKt.relativeTo(file, base);
    }

    public static File j0(File file, String relative) {
        return FilesKt.resolve(file, relative);
    }

    public static FileTreeWalk l0(File file) {
        return FilesKt.walkTopDown(file);
    }
}
