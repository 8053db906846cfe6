package unnamed;

import jp.prideto.berrybrowser.common.model.LoadType;

/**
 * How PageNavigator.openUrl asks BrowserActivity.openInTab to open a resolved URL (named only by that
 * call): a referrer tab id (0: none), default-mask bits as LoadConfiguration's (10), the
 * load type the opener picked, and whether the URL leaves the app (an intent URL).
 */
public final class OpenRequest {
    public final int referrerId;
    public final int mask;
    public final LoadType loadType;
    public final boolean external;

    public OpenRequest(int referrerId, int mask, LoadType loadType, boolean external) {
        this.referrerId = referrerId;
        this.mask = mask;
        this.loadType = loadType;
        this.external = external;
    }
}
