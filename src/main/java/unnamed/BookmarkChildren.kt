// ProviderFactory4 kind 0's pair (first, second) that BookmarkFragment.bookmarkArgs holds: the bookmark store and the event
// sink from which it builds the bookmark file manager, ValidatorOwner(context, first, second). ServiceFactory kind 17 reads
// the same pair from ImportExportFragment.exportTarget as ExportTarget / ExportTargetPair.
package unnamed

open class BookmarkChildren(@JvmField val first: CacheSettings, @JvmField val second: EventSink)

/** The type ImportExportFragment.exportTarget's value is read as (ServiceFactory kind 17). */
interface ExportTarget

class ExportTargetPair(first: CacheSettings, second: EventSink) : BookmarkChildren(first, second), ExportTarget
