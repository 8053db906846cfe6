package unnamed;

import jp.prideto.berrybrowser.common.model.LoadType;

/**
 * TYPE_SINGLE: one URL and where it loads.
 */
public final class SingleOpenSiteResult extends OpenSiteResult {
    public final String url;
    public final LoadType loadType;

    public SingleOpenSiteResult(String url, LoadType loadType) {
        this.url = url;
        this.loadType = loadType;
    }
}
