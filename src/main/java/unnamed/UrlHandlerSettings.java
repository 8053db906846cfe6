// Named only by UrlHandler.applyUrl (no caller): the switch of the per-site URL patterns it applies.
package unnamed;

import android.content.SharedPreferences;

/** A plain app-preferences key named after the switch (no file writes it; off until set). */
public final class UrlHandlerSettings {
    public final SharedPreferences preferences;

    public UrlHandlerSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final boolean getEnabled() {
        return this.preferences.getBoolean("url_handler_enabled", false);
    }
}
