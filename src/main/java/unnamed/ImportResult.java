/*
 * Three possible outcomes of an import: success, failure, or an invalid file.
 */
package unnamed;

public enum ImportResult {
    SUCCEEDED,
    FAILED,
    INVALID_FILE
}
