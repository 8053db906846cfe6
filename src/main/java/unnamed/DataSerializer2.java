// The serializer FileDataStore pairs with its file (ruling 110(d): DataSerializer's lesser shape): the FileConfig that
// CloseableFileHandle reads the file with (read(stream) / defaultValue()). DataSerializer is the KSerializer shape.
package unnamed;

public interface DataSerializer2 extends FileConfig {
}
