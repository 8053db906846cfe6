/*
 * Three kinds of service failure: bad configuration, unavailability and too many requests.
 */
package unnamed;

public enum ServiceErrorType {
    BAD_CONFIG,
    UNAVAILABLE,
    TOO_MANY_REQUESTS
}
