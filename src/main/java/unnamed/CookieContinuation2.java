/*
 * Suspension state for WebViewDataCleaner.updateRecord. invokeSuspend stores the resumed result,
 * sets the top bit of label, and re-enters updateRecord with null arguments and itself as the
 * continuation.
 */
package unnamed;

public final class CookieContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final WebViewDataCleaner dataCleaner;

    public CookieContinuation2(WebViewDataCleaner dataCleaner, ContinuationBase continuation) {
        super(continuation);
        this.dataCleaner = dataCleaner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dataCleaner.updateRecord(null, null, null, null, this);
    }
}
