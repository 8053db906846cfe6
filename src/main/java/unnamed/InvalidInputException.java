/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package unnamed;

public final class InvalidInputException
extends Exception {
    public InvalidInputException(String message) {
        super(message);
    }
}
