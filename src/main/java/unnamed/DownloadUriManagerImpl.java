package unnamed;

import android.net.Uri;

import kotlin.sequences.Sequence;

/** The download folder store's tree URIs as DownloadPathSummaryUpdate reads them (DownloadUriManager). */
public interface DownloadUriManagerImpl {
    Sequence<Uri> getTreeUris();
}
