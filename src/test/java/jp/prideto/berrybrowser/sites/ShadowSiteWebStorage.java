/*
 * Shadows WebStorage.getInstance so that it returns one static WebStorage backed by the public
 * usage map. Tests fill usage and then read what the code under test removed. getOrigins builds an
 * Origin for each entry, while deleteOrigin and deleteAllData edit the map. The map is static and
 * shared by every test in the run until it is cleared.
 */
package jp.prideto.berrybrowser.sites;

import android.webkit.ValueCallback;
import android.webkit.WebStorage;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Robolectric has no WebView provider for WebStorage.getInstance(): a storage that keeps each origin's usage in bytes. */
@Implements(WebStorage.class)
public class ShadowSiteWebStorage {
    public static final Map<String, Long> usage = new LinkedHashMap<>();

    private static final WebStorage storage = new WebStorage() {
        @Override
        public void getOrigins(ValueCallback<Map> callback) {
            Map<String, WebStorage.Origin> origins = new HashMap<>();
            for (Map.Entry<String, Long> entry : usage.entrySet()) {
                // Origin's constructor is not public, so it is called reflectively with the
                // origin, a quota of 0 and the stored usage.
                origins.put(entry.getKey(), ReflectionHelpers.callConstructor(WebStorage.Origin.class, ClassParameter.from(String.class, entry.getKey()),
                        ClassParameter.from(long.class, 0L), ClassParameter.from(long.class, entry.getValue())));
            }
            // The callback runs at once, before getOrigins returns, so callers see the origins
            // without a later main-loop step.
            callback.onReceiveValue(origins);
        }

        @Override
        public void deleteOrigin(String origin) {
            usage.remove(origin);
        }

        @Override
        public void deleteAllData() {
            usage.clear();
        }
    };

    @Implementation
    protected static WebStorage getInstance() {
        return storage;
    }
}
