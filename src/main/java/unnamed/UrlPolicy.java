// The known top-level domains that CrashlyticsLogger.normalizeUrl accepts a bare host by (upper-case, e.g. "COM").
// The warm-up loads them from assets browser/tlds-alpha.txt (PreferencesInitializer / TldListLoader write the same set
// under TopLevelDomains.domains / .tlds); until it has run, the set is empty and bare hosts are not taken as URLs.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class UrlPolicy {
    public static final UrlPolicy INSTANCE = new UrlPolicy();
    public static volatile Set TOP_LEVEL_DOMAINS = Collections.emptySet();
}
