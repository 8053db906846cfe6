package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * What BrowserIntentLauncher posts after it starts BrowserActivity: the calling activity's class
 * name and referrer, the intent it started, the navigation type (null for a forwarded intent), the
 * caller's launch mode and how long startActivity took.
 */
public final class NavigationEvent {
    public final String source;
    public final Uri referrer;
    public final Intent intent;
    public final Object navigationType;
    public final LaunchMode launchMode;
    public final long duration;

    public NavigationEvent(String source, Uri referrer, Intent intent, Object navigationType, LaunchMode launchMode, long duration) {
        this.source = source;
        this.referrer = referrer;
        this.intent = intent;
        this.navigationType = navigationType;
        this.launchMode = launchMode;
        this.duration = duration;
    }
}
