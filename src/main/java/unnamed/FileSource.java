// Named only by DispatchCallback2 kind 28 that no file creates; members from those calls.
package unnamed;

import android.content.Context;

import java.io.File;

/** A file to read, with the context it is read in (kind 28 makes one per file). */
public final class FileSource {
    public final Context context;
    public final File file;

    public FileSource(Context context, File file) {
        this.context = context;
        this.file = file;
    }
}
