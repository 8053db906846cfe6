/*
 * Adapts ResultCallback3 to ResultHandler by passing each onResult node and result code unchanged
 * to the delegate's handleResult.
 */
package unnamed;

public final class ProxyListener implements ResultCallback3 {

    public final ResultHandler delegate;

    public ProxyListener(ResultHandler delegate) {
        this.delegate = delegate;
    }

    public final void onResult(CountedNode node, int result) {
        delegate.handleResult(node, result);
    }
}
