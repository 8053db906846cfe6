/*
 * Static helper that starts loading the request through the dispatcher, which must be a
 * UrlNavigator2.
 */
package unnamed;

public interface ActionDispatcher2 {
    static void dispatchAction(ActionDispatcher2 dispatcher, DownloadRequest internalRequest) {
        ((UrlNavigator2) dispatcher).startLoad(internalRequest, null, null);
    }
}
