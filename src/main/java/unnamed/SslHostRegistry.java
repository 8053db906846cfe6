package unnamed;

import java.util.LinkedHashSet;

/**
 * Hosts remembered from an SSL error decision (without a trailing dot). BrowserTab.isAllowedHost
 * reads it as the tab state's task; the SSL dialog's choices add to it.
 */
public final class SslHostRegistry {
    public final LinkedHashSet<String> hosts = new LinkedHashSet<>();
}
