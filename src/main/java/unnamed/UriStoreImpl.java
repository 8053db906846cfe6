package unnamed;

import android.net.Uri;

import java.util.List;

/** The download folder store's calls as the download settings' callbacks make them (DownloadUriManager). */
public interface UriStoreImpl {
    void accept(Uri uri);

    List<Uri> getUris();
}
