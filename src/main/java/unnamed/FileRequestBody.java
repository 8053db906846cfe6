/*
 * Request body that streams a file's bytes into a sink, reporting the file length at call time as
 * its size and no media type.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class FileRequestBody extends ViewUtils {
    public final File file;

    public FileRequestBody(File file)
    {
        this.file = file;
    }

    @Override
    public long getSize() {
        return file.length();
    }

    @Override
    public BodyContentType getMediaType() {
        return null;
    }

    @Override
    public void writeTo(BufferSink sink) throws FileNotFoundException {
        // Opening the stream throws FileNotFoundException before anything is written if the file
        // cannot be opened.
        InputStreamWrapper source = new InputStreamWrapper(1, new FileInputStream(file), Timeouts.DEFAULT);
        // If writing fails, the source is closed quietly alongside the original throwable, which
        // is then rethrown; on success the source is closed after the copy.
        try {
            sink.writeAll(source);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CoroutineUtils.closeQuietly(source, th);
            }
        }
        source.close();
    }
}
