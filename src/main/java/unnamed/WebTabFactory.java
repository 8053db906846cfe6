// Named only by ServiceFactory kind(s) 13 (the activity branch) that no file creates; members from those calls.
package unnamed;

import android.app.Activity;

public final class WebTabFactory {
    public final Activity activity;
    public final Object colorStore;
    public final Object proxyStore;
    public final Object launcher;
    public final Object pageSource;
    public final Object historyListener;

    public WebTabFactory(Activity activity, Object colorStore, Object proxyStore, Object launcher, Object pageSource, Object historyListener) {
        this.activity = activity;
        this.colorStore = colorStore;
        this.proxyStore = proxyStore;
        this.launcher = launcher;
        this.pageSource = pageSource;
        this.historyListener = historyListener;
    }
}
