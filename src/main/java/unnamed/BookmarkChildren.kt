// ProviderFactory4 kind 0's pair (first, second) that BookmarkFragment.bookmarkArgs holds: the bookmark store and the event
// sink from which it builds the bookmark file manager, ValidatorOwner(context, first, second).
package unnamed

class BookmarkChildren(@JvmField val first: CacheSettings, @JvmField val second: EventSink)
