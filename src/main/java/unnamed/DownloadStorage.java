// Named only by the download screens' Koin lookups (ServiceLookup, DependencyProvider2); no file calls a member of it:
// the downloads screen casts the value to the download environment (DownloadRepositoryImpl implements it).
package unnamed;

public interface DownloadStorage {
}
