package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The download dialog's folder source for a picked or default folder URI, under the name
 * ListItemClickListener kind 2 calls: UriSourceFactory.resolveSource, as
 * DownloadDialogFragment.onUriPicked resolves it.
 */
public final class MediaStoreHelper {
    private MediaStoreHelper() {
    }

    public static SourceUri resolve(Context context, Uri uri) {
        return UriSourceFactory.resolveSource(context, uri);
    }

    /** DownloadStartTask's name for the download target lookup its twin DownloadStarter makes (DownloadTargets.resolve). */
    public static androidx.documentfile.provider.DocumentFile findFile(Context context, String destination) {
        return DownloadTargets.resolve(context, destination);
    }
}
