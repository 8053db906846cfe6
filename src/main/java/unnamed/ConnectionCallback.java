/*
 * Runs one of four repository operations on a connection, using the SiteZoomEntry captured at
 * construction; kind picks which collaborator gets the connection and entry. The repository's
 * keyMapper, valueMapper, batchLoader and cache are read when l is called, not when the callback
 * is built.
 */
package unnamed;

import kotlin.Unit;

/**
 * One callback for four connection operations, chosen by kind. Kinds 0 and 1 return Unit.INSTANCE after a
 * mapper call, while 2 and above return the call's own result.
 */
public final class ConnectionCallback implements u32 {
    public final int kind;
    public final PreferenceRepositoryImpl repository;
    public final SiteZoomEntry entry;

    public ConnectionCallback(PreferenceRepositoryImpl repositoryImpl, SiteZoomEntry entry, int k) {
        this.kind = k;
        this.repository = repositoryImpl;
        this.entry = entry;
    }

    @Override
    public final Object l(Object connection) {
        switch (kind) {
            case 0:
                // Each branch casts the argument to l54, so an object of any other type fails here
                // with a ClassCastException.
                l54 _connection = (l54) connection;
                xi2.S(_connection, "_connection");
                repository.keyMapper.D(_connection, entry);
                return Unit.INSTANCE;
            case 1:
                l54 _connection2 = (l54) connection;
                xi2.S(_connection2, "_connection");
                repository.valueMapper.D(_connection2, entry);
                return Unit.INSTANCE;
            case 2:
                l54 _connection3 = (l54) connection;
                xi2.S(_connection3, "_connection");
                return repository.batchLoader.K(_connection3, entry);
            // Every kind other than 0, 1 and 2, negative values included, lands here.
            default:
                l54 _connection4 = (l54) connection;
                xi2.S(_connection4, "_connection");
                return repository.cache.r(_connection4, entry);
        }
    }
}
