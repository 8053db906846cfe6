// Stands for kotlin.io.FilesKt (renamed members forward to it).
package unnamed;

import java.io.File;

import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

public final class tq1 {
    public static boolean L(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static File P(File file, File base) {
        return FilesKt.relativeTo(file, base);
    }

    public static File R(File file, String relative) {
        return FilesKt.resolve(file, relative);
    }

    public static File S(File file, String relative) {
        return FilesKt.resolveSibling(file, relative);
    }

    public static FileTreeWalk T(File file) {
        return FilesKt.walk(file, FileWalkDirection.TOP_DOWN);
    }
}
