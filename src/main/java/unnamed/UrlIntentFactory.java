/*
 * Builds a view intent for a downloaded file: it parses the entry's stored file URI, chooses a
 * MIME type, and passes both to the link factory.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlIntentFactory implements IntentFactory {
    public final Context context;
    public final MimeTypeMapper resolver;
    public final FileUriProvider linkFactory;
    public final DownloadsDao preferences;

    public UrlIntentFactory(Context context, MimeTypeMapper resolver, FileUriProvider linkFactory, DownloadsDao preferences) {
        this.context = context;
        this.resolver = resolver;
        this.linkFactory = linkFactory;
        this.preferences = preferences;
    }

    public final Intent createIntent(DownloadEntity entry) {
        String uriString = entry.fileUri;
        // An entry with no file URI gives null instead of an intent.
        if (uriString != null) {
            Uri uri = Uri.parse(uriString);
            if (uri != null) {
                // The extension is taken from entry.name, not from the URI.
                String extension = (String) FileExtensions.splitNameAndExtension(entry.name).second;
                String mimeType;
                // Fall back to the stored type when the extension gives none.
                if (extension == null || (mimeType = ((MimeTypeResolver) this.resolver).getMimeTypeFromExtension2(extension)) == null) {
                    mimeType = entry.mimeType;
                }

                // mimeType can still be null here if the entry stored none.
                return ((ShareIntentFactory) this.linkFactory).createViewIntent(uri, mimeType);
            }
        }

        return null;
    }
}
