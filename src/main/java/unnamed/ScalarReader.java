/*
 * A MessageBuilder subclass that only passes its message to the parent.
 */
package unnamed;

public final class ScalarReader extends MessageBuilder {
    public ScalarReader(GeneratedMessage2 message) {
        super(message);
    }
}
