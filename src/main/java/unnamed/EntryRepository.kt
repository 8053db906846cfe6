package unnamed

/** The open tabs' list store that WriteCacheFileCoroutine writes through: storage holds index.json. */
class EntryRepository internal constructor(internal val storage: TabFileStore)
