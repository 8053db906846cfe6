// File-name helpers named by BrowserTaskLambda kind 16, StrokeLoader and PatternMatchLoader; members from those calls.
package unnamed;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FileNames {
    /**
     * The characters a file name may not hold on Android's storage (path separators, the FAT
     * reserved set and control characters); kind 16 turns each into "_".
     */
    public static final Lazy INVALID_CHARS = LazyKt.lazy(() -> new TextPattern("[\\u0000-\\u001f\\\\/:*?\"<>|]"));

    private FileNames() {
    }

    /**
     * The file's path with the suffix after it (".new", ".bak"), written into the builder.
     */
    public static String appendSuffix(File file, StringBuilder builder, String suffix) {
        return builder.append(file.getPath()).append(suffix).toString();
    }
}
