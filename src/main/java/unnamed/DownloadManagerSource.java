// Named only by ServiceFactory kind(s) 1 that no file creates; members from those calls.
package unnamed;

import android.content.Context;

/** The context whose DownloadManager system service ServiceFactory kind 1 looks up. */
public final class DownloadManagerSource {
    public final Context context;

    public DownloadManagerSource(Context context) {
        this.context = context;
    }
}
