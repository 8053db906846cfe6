// The file store type BrowserModuleInstaller binds FileStoreImpl under (a secondary type); LazyHolder2, BrowserProviderFactory, HistoryStore3,
// SwipeGestureList and ThumbnailSaver take it. Their member calls (readRecords/writeRecords, isTabStorageLog) show no common shape, so it
// declares none.
package unnamed;

public interface FileStore {
}
