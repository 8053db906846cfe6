// Named only by ServiceFactory's activity kind 24 that no file creates (SettingsProvider is the BaseProvider
// interface); members from those calls.
package unnamed;

import android.content.Context;

import jp.prideto.berrybrowser.browser.BrowserActivity;

/** The window's settings provider as that kind builds it, over the window; no file calls a member of it. */
public final class SettingsProvider2 {
    public final Context context;
    public final BrowserActivity activity;

    public SettingsProvider2(Context context, BrowserActivity activity) {
        this.context = context;
        this.activity = activity;
    }
}
