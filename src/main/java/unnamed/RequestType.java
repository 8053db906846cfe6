/*
 * Enumerates three request kinds: REQUEST, REQUEST_MATCHED and INJECTION.
 */
package unnamed;

public enum RequestType {
    REQUEST,
    REQUEST_MATCHED,
    INJECTION
}
