/*
 * Immutable holder of a URL string, a length and a LocationType, returned through the overridden
 * accessors; parseUrl turns the URL into a ParsedUrl only when asked.
 */
package unnamed;

import java.util.regex.Pattern;

public final class LocationSource extends px4 {
    public final String url;
    public final long length;
    public final LocationType source;

    public LocationSource(final String url, final long length, final LocationType source) {
        this.url = url;
        this.length = length;
        this.source = source;
    }

    @Override
    public final ContentType getSource() {
        return this.source;
    }

    @Override
    public final long getLength() {
        return this.length;
    }

    @Override
    public final ParsedUrl parseUrl() {
        final String url = this.url;
        if (url != null) {
            final Pattern pattern = ParsedUrl.PATTERN;
            // Callers get null both when no URL is stored and when UrlParser rejects it with
            // IllegalArgumentException, so they cannot tell the two cases apart.
            try {
                return UrlParser.parse(url);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
