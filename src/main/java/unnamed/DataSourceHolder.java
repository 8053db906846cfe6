/*
 * Holds one LocalDataSource, fixed at construction, for code that receives it.
 */
package unnamed;

public final class DataSourceHolder {
    public final LocalDataSource dataSource;

    public DataSourceHolder(LocalDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
