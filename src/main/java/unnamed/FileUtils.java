// Stands for kotlin.io.FilesKt (resolve, readLines, readText, readBytes, deleteRecursively): the callers' FileUtils.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class FileUtils {
    private FileUtils() {
    }

    public static File child(File parent, String name) {
        return FilesKt.resolve(parent, name);
    }

    public static File resolve(File parent, String name) {
        return FilesKt.resolve(parent, name);
    }

    public static List<String> readLines(File file) throws IOException {
        return FilesKt.readLines(file, Charsets.UTF_8);
    }

    public static String readText(File file) throws IOException {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static byte[] readBytes(File file) throws IOException {
        return FilesKt.readBytes(file);
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** FilesKt.walk: the directory and everything under it, top down (ResourceLister's listing). */
    public static kotlin.io.FileTreeWalk scanDirectory(File dir) {
        return FilesKt.walk(dir, kotlin.io.FileWalkDirection.TOP_DOWN);
    }
}
