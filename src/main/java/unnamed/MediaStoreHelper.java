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
}
