/*
 * Holds a URL match pattern made of a scheme, a host and a path, and tests URLs against it.
 * matches parses the URL with java.net.URI and then checks the scheme, the host and the path in
 * that order, returning false at the first mismatch. Paths containing '*' are matched by a lazily
 * built matcher. equals and hashCode use the scheme, host, path and allUrls fields.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MatchPattern {
    public static final LazyValue EMPTY_PATTERN;
    /** The companion RegexMatcherCache reads before parsing a glob. */
    public static final PatternCompanion companion = new PatternCompanion();
    public final boolean allUrls;
    public final String host;
    public final String path;
    public final LazyValue pathRegex;
    public final String scheme;
    /** The host glob under the name ServiceFactory kind 22 builds its HostPattern from. */
    public final String pattern;

    static {
        EMPTY_PATTERN = new LazyValue(new ElementFactory(18));
    }

    public MatchPattern(String scheme, String host, String path, boolean allUrls) {
        this.scheme = scheme;
        this.host = host;
        this.pattern = host;
        this.path = path;
        this.allUrls = allUrls;
        // The matcher is built only on first use, which happens when a path pattern containing '*'
        // is tested.
        this.pathRegex = new LazyValue(new ServiceFactory6(24, this));
    }

    public final boolean matches(String url) {
        URI uri;
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            uri = new URI(url);
        }
        catch(URISyntaxException e) {
            return false;
        }
        String urlScheme = uri.getScheme();
        if(urlScheme == null) {
            urlScheme = "";
        }
        if(this.scheme.equals("*")) {
            if(!urlScheme.equalsIgnoreCase("http") && !urlScheme.equalsIgnoreCase("https")) {
                return false;
            }
        }
        else if(!this.scheme.equalsIgnoreCase(urlScheme)) {
            return false;
        }
        String rawHost = uri.getHost();
        String urlPath;
        if(rawHost == null) {
            rawHost = "";
        }
        // The URL host is normalized before any comparison, and a URL without a host is compared
        // as "".
        String urlHost = UrlUtils.normalize(rawHost);
        String hostPattern = this.host;
        // allUrls or a "*" host skips the host check entirely.
        if(!this.allUrls && !hostPattern.equals("*")) {
            if(StringsKt.startsWith(hostPattern, "*.", false)) {
                // For "*.a.com", the "*." prefix is removed and "a.com" is compared with the URL
                // host through equalsNormalized.
                if(!UrlUtils.equalsNormalized(urlHost, StringExtensions.removePrefix(hostPattern, "*."))) {
                    return false;
                }
            }
            else if(!hostPattern.equalsIgnoreCase(urlHost)) {
                // Any other host pattern must equal the URL host, ignoring case.
                return false;
            }
        }
        // The raw path is used, so percent escapes stay encoded while matching.
        String rawPath = uri.getRawPath();
        if(rawPath != null && rawPath.length() != 0) {
            if(!StringExtensions.startsWithChar(rawPath, '/')) {
                rawPath = "/" + rawPath;
            }
            urlPath = rawPath;
        }
        else {
            urlPath = "/";
        }
        String pathPattern = this.path;
        if(this.allUrls || pathPattern.equals("/*")) {
            return true;
        }
        if(!StringExtensions.contains(pathPattern, "*", false)) {
            // A path pattern without '*' must match exactly, ignoring case, so "/index" does not
            // match "/index/".
            return pathPattern.equalsIgnoreCase(urlPath);
        }
        return ((WildcardHost)this.pathRegex.getValue()).matches(urlPath);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof MatchPattern && this.scheme.equals(((MatchPattern)other).scheme) && this.host.equals(((MatchPattern)other).host) && this.path.equals(((MatchPattern)other).path) && this.allUrls == ((MatchPattern)other).allUrls;
    }

    @Override
    public final int hashCode() {
        // The hash folds the same four fields that equals compares, so equal patterns always hash
        // alike.
        return Boolean.hashCode(this.allUrls) + HashUtils.combine(HashUtils.combine(this.scheme.hashCode() * 0x1F, 0x1F, this.host), 0x1F, this.path);
    }

    @Override
    public final String toString() {
        return "MatchPattern(scheme=" + this.scheme + ", host=" + this.host + ", path=" + this.path + ", allUrls=" + this.allUrls + ")";
    }
}
