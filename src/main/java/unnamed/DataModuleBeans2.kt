// Named only by the Java start path's Koin modules (DataModuleDefinitions kinds 2, 15, 16, 17); no file shows more of them.
@file:Suppress("unused")

package unnamed

/** DataModuleDefinitions kind 2. */
class SessionItemReader(private val items: SessionItemList)

/** DataModuleDefinitions kind 15. */
class EntryListReader(private val entries: EntryList) : EntryStore2

/** DataModuleDefinitions kind 16. */
class EntryListWriter(private val entries: EntryList)

/** DataModuleDefinitions kind 17. */
class EntryListSync(private val config: ConfigSource, private val entries: EntryList) : ListStore()
