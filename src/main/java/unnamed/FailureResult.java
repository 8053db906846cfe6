/*
 * Holds a failure's Throwable and prints it as FAILURE with the throwable's message in
 * parentheses, or null if it has no message.
 */
package unnamed;

public final class FailureResult extends MathUtils {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        String message = this.cause.getMessage();
        return "FAILURE (" + message + ")";
    }
}
