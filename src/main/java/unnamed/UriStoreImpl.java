package unnamed;

import android.net.Uri;

import kotlin.sequences.Sequence;

/** The download folder store's calls as the download settings' callbacks make them (DownloadUriManager). */
public interface UriStoreImpl {
    void accept(Uri uri);

    Sequence<Uri> getUris();
}
