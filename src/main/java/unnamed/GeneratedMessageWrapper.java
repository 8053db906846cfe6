/*
 * Message wrapper that passes a GeneratedMessage2 to GeneratedMessageBase and adds nothing of its
 * own.
 */
package unnamed;

public final class GeneratedMessageWrapper extends GeneratedMessageBase {
    public GeneratedMessageWrapper(GeneratedMessage2 generatedMessage2) {
        super(generatedMessage2);
    }
}
