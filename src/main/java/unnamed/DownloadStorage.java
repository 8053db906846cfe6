// Named only by the download screens' Koin lookups (ServiceLookup, DependencyProvider2); no file calls a member of it.
package unnamed;

public interface DownloadStorage {
}
