// Named only as a type: DataSourceAdapter.source holds it; ServiceDefinitions2 hands it the FileDataStore, which implements it. No file calls a member through it, so it declares none.
package unnamed;

public interface DataSourceDelegate {
}
