// ContentResolver.openOutputStream(uri[, mode]) for the writers of documents and media rows (FilterExporter,
// SaveScreenshotTask): a provider that gives no stream is raised as IOException, which both callers catch.
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

public final class ContentStreams {
    private ContentStreams() {
    }

    /** A null mode opens with the resolver's default ("w"). */
    public static OutputStream openOutputStream(ContentResolver resolver, Uri uri, String mode) throws IOException {
        OutputStream stream = mode == null ? resolver.openOutputStream(uri) : resolver.openOutputStream(uri, mode);
        if (stream == null) {
            throw new IOException("No output stream for " + uri);
        }
        return stream;
    }

    /** FilterExporter's name for [openOutputStream]. */
    public static OutputStream openOutput(ContentResolver resolver, Uri uri, String mode) throws IOException {
        return openOutputStream(resolver, uri, mode);
    }
}
