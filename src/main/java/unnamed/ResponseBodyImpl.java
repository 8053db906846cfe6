/*
 * Response body built from fixed values given at construction: a length, a buffer used as the
 * source, and a media type string parsed on demand.
 */
package unnamed;

import java.util.regex.Pattern;

public final class ResponseBodyImpl extends ResponseContent {
    public final String mediaTypeString;

    public final long contentLength;

    public final ReadBuffer source;

    public ResponseBodyImpl(String mediaTypeString, long contentLength, ReadBuffer source) {
        this.mediaTypeString = mediaTypeString;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return contentLength;
    }

    /**
     * Parses on each call without caching; a null string, or one whose parse throws
     * IllegalArgumentException, gives null.
     */
    @Override
    public final ContentType mediaType() {
        ContentType mediaType = null;

        if (mediaTypeString != null) {
            Pattern pattern = ContentType.PATTERN;

            try {
                mediaType = ViewUtils.parseMediaType(mediaTypeString);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return mediaType;
    }

    @Override
    public final ByteSource source() {
        return source;
    }
}
