// Named only by MultiPurposeHandler.get (the value every variant provides; variant 6's library lookup is not built); no file shows more of it.
package unnamed;

public final class DefaultProvided {
    public static final DefaultProvided INSTANCE = new DefaultProvided();

    private DefaultProvided() {
    }
}
