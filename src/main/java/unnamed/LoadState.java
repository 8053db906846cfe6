/*
 * Loading progress, separating loads started at startup from loads triggered by access.
 */
package unnamed;

public enum LoadState {
    NOT_LOADED,
    LOADING_BY_STARTUP,
    LOADING_BY_ACCESS,
    LOADED
}
