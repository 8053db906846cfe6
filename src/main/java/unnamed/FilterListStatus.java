package unnamed;

/**
 * Download state of a filter list, stored by ordinal in ad_block_entity.status: 0 never
 * downloaded, 1 downloaded and parsed, 2 failed.
 */
public enum FilterListStatus {
    NONE,
    SUCCEEDED,
    FAILED;

    /** The constants in declaration order (Kotlin's entries), indexed by the stored ordinal. */
    public static final java.util.List<FilterListStatus> statuses = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
}
