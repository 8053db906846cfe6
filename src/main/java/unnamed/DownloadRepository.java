// The downloads repository type the download screens look up in Koin (ServiceLookup, DependencyProvider2) and take
// (EntryIntentFactory). Every member call goes through a cast to DownloadRepositoryImpl, so this type declares none.
package unnamed;

public interface DownloadRepository {
}
