/*
 * Outcome of a fetch: success, an I/O failure, or a failure in the fetched content.
 */
package unnamed;

public enum FetchStatus {
    SUCCEEDED,
    IO_ERROR,
    CONTENT_ERROR;
}
