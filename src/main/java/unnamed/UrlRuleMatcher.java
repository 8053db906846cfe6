// UrlNavigator's name for UrlFilter: keeps the rules whose pattern matches the URL (kind 1 show, 4 link target,
// 5 redirect rules).
package unnamed;

public final class UrlRuleMatcher extends UrlFilter {
    public UrlRuleMatcher(String url, byte kind) {
        super(url, kind);
    }
}
