/*
 * Error subclass whose int constructor ignores its argument and uses a fixed message.
 */
package unnamed;

public final class gc3 extends Error {

    public gc3(String message) {
        super(message);
    }

    public gc3(int i) {
        super("An operation is not implemented.");
    }
}
