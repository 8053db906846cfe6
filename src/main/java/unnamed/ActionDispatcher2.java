package unnamed;

public interface ActionDispatcher2 {
    /**
     * Casts to ActionDispatcherImpl, so other implementations fail with ClassCastException.
     */
    static void dispatchAction(ActionDispatcher2 dispatcher, InternalRequest internalRequest) {
        ((ActionDispatcherImpl) dispatcher).startLoad(internalRequest, null, null);
    }
}
