package unnamed;

import android.net.Uri;

/**
 * TYPE_INDIRECT: a file that holds the URLs to open, and whether they open in the background.
 */
public final class IndirectOpenSiteResult extends OpenSiteResult {
    public final Uri fileUri;
    public final boolean background;

    public IndirectOpenSiteResult(Uri fileUri, boolean background) {
        this.fileUri = fileUri;
        this.background = background;
    }
}
