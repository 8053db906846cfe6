/*
 * Error thrown for an operation that is not implemented, with a default or caller-supplied
 * message.
 */
package unnamed;

public final class NotImplementedError extends Error {
    public NotImplementedError() {
        super("An operation is not implemented.");
    }

    public NotImplementedError(final String s) {
        super(s);
    }
}
