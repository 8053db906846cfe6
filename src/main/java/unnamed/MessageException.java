// Named by CrashlyticsTree: the throwable it records when a log comes with a message but no throwable.
package unnamed;

public final class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
    }
}
