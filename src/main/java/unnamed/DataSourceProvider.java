// Named only by ServiceDefinitions2 kind 25 (no file creates it): the Koin type of the custom data source it pairs
// with the FileDataStore in a DataSourcePair, so a DataSource2; no member is called through it.
package unnamed;

public interface DataSourceProvider extends DataSource2 {
}
