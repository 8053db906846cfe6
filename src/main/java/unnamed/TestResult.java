/*
 * A result that is still pending, has passed, or has failed.
 */
package unnamed;

public enum TestResult {
    PENDING,
    PASSED,
    FAILED
}
