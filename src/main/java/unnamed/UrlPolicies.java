// Holder of the UrlPolicy instance that CrashlyticsLogger.normalizeUrl reads before the domain set.
package unnamed;

public final class UrlPolicies {
    public static final UrlPolicy DEFAULT = UrlPolicy.INSTANCE;
}
