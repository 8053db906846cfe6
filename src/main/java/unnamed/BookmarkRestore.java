/*
 * Holds the outcome of a bookmark restore as a TimedResult: a ParseStatus, a size and a duration,
 * reported under the fixed name "bookmark_restore". Equality and toString treat the duration
 * through the Durations helpers rather than as a plain long.
 */
package unnamed;

public final class BookmarkRestore implements TimedResult {
    public final ParseStatus result;

    public final long duration;

    public final long size;

    public BookmarkRestore(ParseStatus result, long size, long duration) {
        this.result = result;
        this.size = size;
        this.duration = duration;
    }

    @Override
    public final ParseStatus getResult() {
        return this.result;
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarkRestore)) {
            return false;
        }
        BookmarkRestore bookmarkRestore = (BookmarkRestore) obj;
        // The result is compared by reference and the size exactly. Durations are compared with
        // Durations.sameDuration, not with ==.
        if (this.result != bookmarkRestore.result || this.size != bookmarkRestore.size || !Durations.sameDuration(this.duration, bookmarkRestore.duration)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return "bookmark_restore";
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        // Multiplies the result's hash by 31 and folds in the size through FileUtils2.combineHash.
        // It then adds Long.hashCode of the raw duration value.
        int hashCode = this.result.hashCode() * 31;
        int combined = FileUtils2.combineHash(this.size, hashCode, 31);
        kotlin.time.Duration.Companion byteMarker = kotlin.time.Duration.Companion;
        return Long.hashCode(this.duration) + combined;
    }

    @Override
    public final String toString() {
        // Prints the duration in Durations' readable form instead of the raw long.
        String formatted = Durations.format(this.duration);
        return "BookmarkRestore(result=" + this.result + ", size=" + this.size + ", duration=" + formatted + ")";
    }
}
