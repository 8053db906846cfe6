package unnamed;

import android.net.Uri;

import java.util.List;

/** The download folder store's calls as the download dialog makes them (DownloadUriManager). */
public interface RecentUriStoreImpl {
    void addRecent(Uri uri);

    List<Uri> getRecent();
}
