/*
 * Builder over a MessageBase that adds nothing to BuilderBase.
 */
package unnamed;

public final class GeneratedBuilderLite extends BuilderBase {
    public GeneratedBuilderLite(MessageBase messageBase) {
        super(messageBase);
    }
}
