/*
 * Listener that only pairs a DataSource2 with a DataTarget; both are fixed at construction.
 */
package unnamed;

public final class DataSourcePair implements DataSourceListener {
    public final DataSource2 source;

    public final DataTarget target;

    public DataSourcePair(DataSource2 customDataSource, DataTarget dataTarget) {
        this.source = customDataSource;
        this.target = dataTarget;
    }
}
