package unnamed;

import android.net.Uri;
import java.util.HashSet;
import java.util.Set;

/**
 * The browser window's ad-block switch (BrowserActivity's UrlFilter: actions 81/82 and their icons).
 * Blocking as a whole is the ad_block_enabled preference (AdBlockSettings); a site is taken out of
 * blocking by its host, which the filter then allows. BrowserActivity copies the settings' general
 * filter flag into general at creation: with it off the switch shows as inactive.
 */
public final class UrlFilterImpl {
    public final Set<String> allowedHosts = new HashSet<>();
    public boolean general;

    public boolean isEnabled() {
        AdBlockSettings settings = AppContainer.instance.getAdBlockSettings();
        return (Boolean) settings.adBlockEnabled.getValue(settings, AdBlockSettings.$$delegatedProperties[0]);
    }

    public void setEnabled(boolean enabled) {
        AdBlockSettings settings = AppContainer.instance.getAdBlockSettings();
        settings.adBlockEnabled.setValue(settings, AdBlockSettings.$$delegatedProperties[0], enabled);
    }

    public boolean isActive() {
        return general;
    }

    /** Whether blocking is switched off for the URI's site. */
    public boolean contains(Uri uri) {
        return allowedHosts.contains(hostOf(uri));
    }

    public void add(Uri uri) {
        String host = hostOf(uri);
        if (host != null) {
            allowedHosts.add(host);
        }
    }

    public void remove(Uri uri) {
        allowedHosts.remove(hostOf(uri));
    }

    public boolean isAllowed(Uri uri) {
        return contains(uri);
    }

    /** The host without a trailing dot, so "example.com." and "example.com" are one site. */
    private static String hostOf(Uri uri) {
        String host = uri.getHost();
        if (host == null || host.isEmpty()) {
            return null;
        }
        return host.endsWith(".") ? host.substring(0, host.length() - 1) : host;
    }
}
