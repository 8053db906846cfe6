// Named only by the Java start path's Koin modules (DataModuleDefinitions kinds 2, 14, 16, 17, 18); no file shows more of them.
@file:Suppress("unused")

package unnamed

/** DataModuleDefinitions kind 2. */
class SessionItemReader(private val sessions: SessionItemList)

/** DataModuleDefinitions kind 14. */
class HttpRequester(private val userAgents: UserAgentProvider)

/** DataModuleDefinitions kind 16. */
class EntryListReader(private val entries: EntryList)

/** DataModuleDefinitions kind 17. */
class EntryListWriter(private val entries: EntryList)

/** DataModuleDefinitions kind 18. */
class EntryListSync(private val config: ConfigSource, private val entries: EntryList)
