/*
 * Immutable record of one bookmark export, reported through OperationEvent under the fixed name
 * "bookmark_export" with its result, an optional size and a duration. Equality and text for the
 * duration go through DurationUtils, not plain long handling.
 */
package unnamed;

public final class BookmarkExport implements OperationEvent {

    public final ImportResult result;
    /**
     * May be null; equals, hashCode and toString all accept a null size.
     */
    public final Long size;
    public final long duration;

    public BookmarkExport(ImportResult result, Long size, long duration) {
        this.result = result;
        this.size = size;
        this.duration = duration;
    }

    @Override
    public final String getName() {
        return "bookmark_export";
    }

    @Override
    public final ImportResult getResult() {
        return this.result;
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }

    @Override
    public final Long getSize() {
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarkExport)) {
            return false;
        }
        BookmarkExport that = (BookmarkExport) obj;
        // Results are compared by reference, so two events are equal only when they hold the same
        // result instance.
        if (this.result != that.result) {
            return false;
        }
        return LangUtils.areEqual(this.size, that.size) && DurationUtils.durationEquals(this.duration, that.duration);
    }

    @Override
    public final int hashCode() {
        // Combines as (result hash * 31 + size hash) * 31 + duration hash, with a null size
        // counting as 0.
        int hashCode = this.result.hashCode() * 31;
        Long sizeValue = this.size;
        kotlin.time.Duration.Companion unused = kotlin.time.Duration.Companion;
        return Long.hashCode(this.duration) + ((hashCode + (sizeValue == null ? 0 : sizeValue.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BookmarkExport(result=");
        sb.append(this.result);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", duration=");
        // Gives text such as BookmarkExport(result=R, size=S, duration=D), with D formatted by
        // DurationUtils.
        return DialogUtils.buildString(sb, DurationUtils.format(this.duration), ")");
    }
}
