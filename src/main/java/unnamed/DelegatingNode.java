/*
 * Ends a transaction by taking the database handle from the backing AppMetrics, passing it to
 * AppMetrics.m first and then calling A on it.
 */
package unnamed;

public abstract class DelegatingNode extends SqlDao {

    public DelegatingNode(AppMetrics aMetrics) {
        super(aMetrics);
    }

    @Override
    public final void endTransaction() {
        AppMetrics aMetrics = (AppMetrics) this.backing;
        DatabaseHandle databaseHandle = aMetrics.s;
        AppMetrics.m(databaseHandle);
        databaseHandle.A();
    }
}
