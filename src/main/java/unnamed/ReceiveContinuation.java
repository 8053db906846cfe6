/*
 * Suspension state for WebViewDataCleaner.clearData. q records the resumed result, sets the top
 * bit of label and calls clearData again with this same object.
 */
package unnamed;

public final class ReceiveContinuation extends r01 {
    public final WebViewDataCleaner owner;
    public int label;
    public Object result;

    public ReceiveContinuation(WebViewDataCleaner owner, r01 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearData(this);
    }
}
