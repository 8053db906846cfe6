package unnamed;

/**
 * Counts of a filter-list summary (FilterListEntryCount, read from the filter-list table).
 */
public interface CountSource {
    int getEnabledCount();

    int getFailedCount();
}
