// Named only by TabWebView (getProfileHolder, kind 8) and WebTab: the tab's WebView profile, if any, and the cookie
// manager that goes with it; members from those calls.
package unnamed;

import android.webkit.CookieManager;

import androidx.webkit.Profile;

public final class AbstractCookieManager {
    public final byte kind;
    /** The WebView's profile, or null when multi-profile is off or the profile could not be read. */
    public final Profile profile;

    public AbstractCookieManager(Profile profile, byte kind) {
        this.kind = kind;
        this.profile = profile;
    }

    /** The profile's own cookie manager; without a profile, the process-wide one. */
    public final CookieManager getCookieManager() {
        return profile != null ? profile.getCookieManager() : CookieManager.getInstance();
    }
}
