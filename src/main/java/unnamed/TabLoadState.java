package unnamed;

/**
 * Where a live tab's page load stands (BrowserTab.loadState). BrowserTab.setLoadState reads the
 * ordinal: FINISHED marks the entry finished, LOADING changes nothing else, PENDING marks the tab
 * closing. LoadState is another thing (startup loading), not this.
 */
public enum TabLoadState {
    FINISHED,
    LOADING,
    PENDING
}
