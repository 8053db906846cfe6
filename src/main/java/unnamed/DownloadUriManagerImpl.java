package unnamed;

import android.net.Uri;

import java.util.List;

/** The download folder store's tree URIs as DownloadPathSummaryUpdate reads them (DownloadUriManager). */
public interface DownloadUriManagerImpl {
    List<Uri> getTreeUris();
}
