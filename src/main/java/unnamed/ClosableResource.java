// Stands for androidx.datastore.core.Closeable (the file connection a DataStore closes once).
package unnamed;

public interface ClosableResource extends androidx.datastore.core.Closeable {
}
