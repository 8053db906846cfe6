package unnamed;

/**
 * Style of a request log line. RequestStateStore stores it by name, so the order stays DEFAULT,
 * NEUTRAL, POSITIVE, NEGATIVE.
 */
public enum RequestLineStyle {
    DEFAULT,
    NEUTRAL,
    POSITIVE,
    NEGATIVE
}
