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

    public final PagePanel createPanel(Context context) {
        // Each call creates a new panel.
        return new PagePanel(context);
    }
}
