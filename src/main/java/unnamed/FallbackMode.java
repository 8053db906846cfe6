/*
 * Distinguishes a general mode from a fallback mode; the constants carry no data.
 */
package unnamed;

public enum FallbackMode {
    GENERAL,
    FALLBACK
}
