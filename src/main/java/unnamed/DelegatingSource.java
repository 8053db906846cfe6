/*
 * Thin adapter over a Persistence: sessions are forwarded to its useSession, and the descriptor is
 * the Persistence's own database field, returned without building anything new.
 */
package unnamed;

public final class DelegatingSource implements ViewDescriptorProvider, SessionProvider {
    public final Persistence delegate;

    public DelegatingSource(Persistence persistence) {
        this.delegate = persistence;
    }

    @Override
    public final Object useSession(String str, SessionBlock sessionBlock, CoroutineFrame continuation) {
        return this.delegate.useSession(str, sessionBlock, continuation);
    }

    @Override
    public final AsyncDatabase createDescriptor() {
        return this.delegate.database;
    }
}
