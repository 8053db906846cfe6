// Join: ReadCacheFileCoroutine's ClosedTabRepository is EntryRepository, the tab lists' store whose storage
// (TabFileStore) WriteCacheFileCoroutine writes index.json through; the closed tabs' list is its index_closed file.
package unnamed

typealias ClosedTabRepository = EntryRepository
