// Named only as a type: DataSourceAdapter.source holds it; ServiceDefinitions2 hands it the FileDataStore, which implements it (and so is the DataTarget that ServiceDefinitions2 pairs it as). No file calls a member through it, so it declares none.
package unnamed;

public interface DataSourceDelegate extends DataTarget {
}
