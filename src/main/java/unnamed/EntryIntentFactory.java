/*
 * Turns a download entry into an Intent that opens its file. The stored url becomes a Uri, a MIME
 * type is chosen, and both go to the resolver's createViewIntent. The repository and resolver are
 * cast to their concrete implementations, so any other implementation of those types fails with a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class EntryIntentFactory implements DownloadFileManager {
    public final Context context;
    public final DownloadRepository repository;
    public final FileShareIntentFactory resolver;
    public final DownloadsDao fallbackProvider;

    public EntryIntentFactory(final Context context, final DownloadRepository repository, final FileShareIntentFactory resolver, final DownloadsDao fallbackProvider) {
        this.context = context;
        this.repository = repository;
        this.resolver = resolver;
        this.fallbackProvider = fallbackProvider;
    }

    /**
     * Returns null instead of an Intent when url is null or when Uri.parse returns null, so
     * callers must check the result.
     */
    public final Intent createIntent(final DownloadEntity downloadEntity) {
        final String url = downloadEntity.url;
        if (url != null) {
            final Uri parse = Uri.parse(url);
            if (parse != null) {
                // The value parsed from meta is cast to String and may be null.
                final String value = (String) EncoderHolder.parseName(downloadEntity.meta).value;
                String mimeType;
                // The MIME type comes from the name's extension in meta. When there is no name or
                // no known extension, the stored MIME type is passed instead.
                if (value == null || (mimeType = ((DownloadRepositoryImpl) this.repository).getMimeTypeFromExtension(value)) == null) {
                    mimeType = downloadEntity.mimeType;
                }
                return ((FileShareIntentFactoryImpl) this.resolver).createViewIntent(parse, mimeType);
            }
        }
        return null;
    }
}
