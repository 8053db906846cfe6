// The download entry store EntrySaver implements (Koin binds it under this type); members are EntrySaver's overrides.
package unnamed;

public interface EntryStore {
    Object saveAll(DownloadEntity downloadEntity, mz4 continuation);

    void saveEntry(DownloadEntity entry);
}
