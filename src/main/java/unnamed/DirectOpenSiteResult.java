package unnamed;

import java.util.List;

/**
 * TYPE_DIRECT: the URLs to open, and whether they open in the background.
 */
public final class DirectOpenSiteResult extends OpenSiteResult {
    public final List<String> urls;
    public final boolean background;

    public DirectOpenSiteResult(List<String> urls, boolean background) {
        this.urls = urls;
        this.background = background;
    }
}
