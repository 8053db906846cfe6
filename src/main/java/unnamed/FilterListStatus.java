package unnamed;

/**
 * Download state of a filter list, stored by ordinal in ad_block_entity.status: 0 never
 * downloaded, 1 downloaded and parsed, 2 failed.
 */
public enum FilterListStatus {
    NONE,
    SUCCEEDED,
    FAILED
}
