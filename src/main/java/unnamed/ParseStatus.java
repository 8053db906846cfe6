/*
 * Outcome of a parse: success, failure, or invalid input data.
 */
package unnamed;

public enum ParseStatus {
    SUCCEEDED,
    FAILED,
    INVALID_DATA,
}
