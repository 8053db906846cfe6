/*
 * Immutable triple of enabled, total and failed counts, served through the CountSource getters.
 * The constructor copies each count into two final fields, so both fields of a pair hold the same
 * number for the object's whole life; equals, hashCode and toString read only the first set.
 */
package unnamed;

public final class FilterListEntryCount implements CountSource {
    public final int enabledCount;
    public final int totalCount;
    public final int failedCount;
    /** The same three counts under the names AdBlockSummaryTask reads. */
    public final int enabled;
    public final int total;
    public final int failed;

    public FilterListEntryCount(int enabledCount, int totalCount, int failedCount) {
        this.enabledCount = enabledCount;
        this.totalCount = totalCount;
        this.failedCount = failedCount;
        this.enabled = enabledCount;
        this.total = totalCount;
        this.failed = failedCount;
    }

    @Override
    public final int getEnabledCount() {
        return this.enabledCount;
    }

    @Override
    public final int getFailedCount() {
        return this.failedCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FilterListEntryCount)) {
            return false;
        } else {
            FilterListEntryCount count = (FilterListEntryCount) other;
            if (this.enabledCount != count.enabledCount) {
                return false;
            } else if (this.totalCount != count.totalCount) {
                return false;
            } else {
                return this.failedCount == count.failedCount;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from enabledCount times 31, then folds in totalCount and failedCount,
        // the same three values equals compares, so equal counts give equal hashes.
        int hash = Integer.hashCode(this.enabledCount) * 31;
        int mixed = FileUtils2.mixHash(this.totalCount, hash, 31);
        return Integer.hashCode(this.failedCount) + mixed;
    }

    @Override
    public final String toString() {
        // The enabled and total labels go to startBuilder with their counts; appendTo then adds
        // failedCount and the closing parenthesis.
        StringBuilder builder = MessageFormatter.startBuilder(this.enabledCount, this.totalCount, "FilterListEntryCount(enabled=", ", total=", ", failed=");

        return MessageFormatter.appendTo(this.failedCount, ")", builder);
    }

}
