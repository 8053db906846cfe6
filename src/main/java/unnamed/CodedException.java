/*
 * Pairs an integer code with a cause; the cause is passed to super and also kept in its own field,
 * which getCause returns.
 */
package unnamed;

public final class CodedException extends RuntimeException {
    public final int code;

    public final Throwable cause;

    public CodedException(int code, Throwable cause) {
        super(cause);

        this.code = code;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
