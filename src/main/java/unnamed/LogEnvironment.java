/*
 * Four environments with fixed codes 0 to 3, kept in a byte and widened back to int by getCode.
 */
package unnamed;

public enum LogEnvironment implements CodedEnum {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    public final byte code;

    LogEnvironment(final int code) {
        this.code = (byte)code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
