/*
 * Packs a directory tree into a zip stream. writeZip walks the tree top-down and skips the root
 * and anything that is not a regular file. Each remaining file becomes an entry named by its path
 * relative to the root, and its bytes are copied in 8192-byte chunks. The Context is only stored
 * by the constructor.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;

public final class ZipFileWriter implements ArchiveWriter {
    public final Context context;

    public ZipFileWriter(Context context) {
        this.context = context;
    }

    // Writes every regular file below the directory into the zip, named relative to the directory.
    public static void writeZip(File directory, BufferedOutputStream output) throws IOException {
        ZipOutputStream zip = new ZipOutputStream(output);
        try {
            Iterator files = FilesKt.walkTopDown(directory).iterator();
            while (files.hasNext()) {
                File path = (File) files.next();
                // Directories get no entries of their own, so empty directories do not appear in
                // the archive.
                if (Intrinsics.areEqual(path, directory) || !path.isFile()) {
                    continue;
                }
                File relative = FilesKt.relativeTo(path, directory);
                // For example, with root /data/x, the file /data/x/a/b.txt becomes the entry
                // a/b.txt.
                zip.putNextEntry(new ZipEntry(relative.getPath()));
                BufferedInputStream input = new BufferedInputStream(new FileInputStream(path), 8192);
                try {
                    ByteStreamsKt.copyTo(input, zip, 8192);
                } catch (Throwable e) {
                    // closeFinally closes the input, attaching any close error to e as suppressed,
                    // before e is rethrown; on success the input is closed below before the next
                    // file.
                    CloseableKt.closeFinally(input, e);
                    throw e;
                }
                input.close();
            }
        } catch (Throwable e) {
            CloseableKt.closeFinally(zip, e);
            throw e;
        }
        // Closing finishes the archive and also closes the stream passed in, so callers must not
        // write to it afterwards.
        zip.close();
    }
}
