package unnamed

/**
 * The host of the filter-list jobs (written from its call sites): BrowserDataCoroutine kind 2 hands it
 * to FilterListAction, whose kind 1 deletes its "filter_list" directory; OpenUrlAction2 case 8 adds a list through it.
 * Only the member whose work a file shows is here: the app's named directories (FileCache.directory(name)).
 * filterListDao (findByUrl) and entryRepository (remove(int)) are left out: no file holds their types.
 */
class FilterListHost(@JvmField val directoryProvider: FileCache) {
    // Named only by FilterListAction kind 0 (no file shows its type or sets it).
    lateinit var entryRepository: FilterEntryRepository
}
