package unnamed;

import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Small helpers its callers share: the coroutine scope of a lifecycle owner (under each name
 * the callers use) and the host of a URL.
 */
public final class AwaitAll {
    private AwaitAll() {
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return scopeOf(owner);
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return scopeOf(owner);
    }

    public static LifecycleCoroutineScope ownerScope(LifecycleOwner owner) {
        return scopeOf(owner);
    }

    public static LifecycleCoroutineScope getScope(LifecycleOwner owner) {
        return scopeOf(owner);
    }

    /** True when url parses to an address with a non-empty host. */
    public static boolean hasHost(String url) {
        String host = extractHost(url);
        return host != null && !host.isEmpty();
    }

    /** The host of url, or null when it has none. */
    public static String extractHost(String url) {
        return url == null ? null : Uri.parse(url).getHost();
    }

    public static String trim(String text) {
        return text.trim();
    }
}
