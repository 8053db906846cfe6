package unnamed;

import android.content.Context;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class BrowserViewFactory {
    public final SpeedDialSource source;
    public final BrowserActivity activityRef;
    public final StartPageCache cache;

    /**
     * The cache is created here and is owned by this factory.
     */
    public BrowserViewFactory(SpeedDialSource dataSource, BrowserActivity viewData) {
        this.source = dataSource;
        this.activityRef = viewData;
        this.cache = new StartPageCache();
    }

    public final TabManagerBridge createPanel(Context context) {
        // activityRef must be a BrowserActivity, or the cast throws. Each call creates a new
        // panel.
        return new TabManagerBridge((BrowserActivity) this.activityRef, context);
    }
}
