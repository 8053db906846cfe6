/*
 * A MessageBuilder subclass that only passes its message to the superclass constructor.
 */
package unnamed;

public final class ScopedStoreFactory extends MessageBuilder {
    public ScopedStoreFactory(GeneratedMessage2 generatedMessage2) {
        super(generatedMessage2);
    }
}
