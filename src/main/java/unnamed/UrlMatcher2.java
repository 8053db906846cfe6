// Named only by UrlHandler.applyUrl (no caller): UrlHandler's (url, kind) step, another shape than the
// ad-block pattern matcher UrlMatcher. Kind 2 is the only kind a file creates.
package unnamed;

import kotlin.jvm.functions.Function1;

/** A dark-mode pattern passes when it matches the page URL (its own matcher cache); else it drops out (null). */
public final class UrlMatcher2 implements Function1<Object, Object> {
    public final String url;
    public final byte kind;

    public UrlMatcher2(String url, byte kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        DarkModePatternEntry pattern = (DarkModePatternEntry) entry;
        return pattern.matcherCache.matches(this.url, pattern.pattern, pattern.matchPattern) ? pattern : null;
    }
}
