/*
 * Records the outcome of a bookmark import as a TimedResult: its ParseStatus, a size and a
 * duration, reported under the fixed name "bookmark_import". Equality compares result by
 * reference, size exactly, and duration through DurationUtils.isSameDuration.
 */
package unnamed;

public final class BookmarkImport implements TimedResult {
    public final long size;
    public final ParseStatus result;
    public final long duration;

    public BookmarkImport(ParseStatus result, long size, long duration) {
        this.result = result;
        this.size = size;
        this.duration = duration;
    }

    @Override
    public ParseStatus getResult() {
        return this.result;
    }

    @Override
    public long getSize() {
        return this.size;
    }

    @Override
    public long getDuration() {
        return this.duration;
    }

    @Override
    public String getName() {
        return "bookmark_import";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarkImport)) {
            return false;
        }
        BookmarkImport bookmarkImport = (BookmarkImport) obj;
        return this.result == bookmarkImport.result && this.size == bookmarkImport.size && DurationUtils.isSameDuration(this.duration, bookmarkImport.duration);
    }

    @Override
    public int hashCode() {
        // Combines result, then size, then duration using the factor 31, in the same field order
        // that equals checks.
        int hash = this.result.hashCode() * 31;
        int sizeHash = DialogUtils.combine(hash, 31, this.size);
        return Long.hashCode(this.duration) + sizeHash;
    }

    @Override
    public String toString() {
        // The duration is shown through DurationUtils.format rather than as a raw long.
        return "BookmarkImport(result=" + this.result + ", size=" + this.size + ", duration=" + DurationUtils.format(this.duration) + ")";
    }
}
