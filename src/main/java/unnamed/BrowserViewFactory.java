package unnamed;

import android.content.Context;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class BrowserViewFactory {
    public final DataSource source;
    public final BrowserActivity activityRef;
    public final AnimationBounds cache;

    /**
     * The cache is created with the argument 2 and is owned by this factory.
     */
    public BrowserViewFactory(DataSource dataSource, BrowserActivity viewData) {
        this.source = dataSource;
        this.activityRef = viewData;
        this.cache = new AnimationBounds(2);
    }

    public final TabManagerBridge createPanel(Context context) {
        // activityRef must be a BrowserActivity, or the cast throws. Each call creates a new
        // panel.
        return new TabManagerBridge((BrowserActivity) this.activityRef, context);
    }
}
