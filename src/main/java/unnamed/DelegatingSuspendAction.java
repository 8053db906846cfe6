/*
 * Pairs a FileSession with a FetchHandler. When invoked, it passes a ServiceFactory of kind 10,
 * built over this object, together with the caller's continuation, to b70.C.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingSuspendAction implements SourceFetcher {
    public final FileSession source;
    public final FetchHandler fetcher;

    public DelegatingSuspendAction(FileSession source, FetchHandler fetcher) {
        this.source = source;
        this.fetcher = fetcher;
    }

    @Override
    public final Object invoke(Continuation continuation) {
        return b70.C(new ServiceFactory(this, (byte) 10), continuation);
    }
}
