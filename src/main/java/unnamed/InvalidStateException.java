/*
 * An IllegalStateException subtype that carries only a message and adds no state of its own.
 */
package unnamed;

public final class InvalidStateException extends IllegalStateException {
   public InvalidStateException(String errorMessage) {
      super(errorMessage);
   }
}
