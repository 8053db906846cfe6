/*
 * Chooses one of two database tables by mode, opens an observed query on it, logs that query, and
 * collects the resulting flow with a handler built for that table. Mode 0 picks the settings
 * table; every other value picks the zoom table.
 */
package unnamed

// Collects the settings table (mode 0) or the zoom table and hands each emission to its handler.
class SettingsZoomSync(
    private val owner: SettingsOwner,
    private val firstFlag: BooleanFlag,
    private val secondFlag: BooleanFlag,
    private val mode: Int,
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                // The settings DAO is both the source of the database and an argument to the query
                // callable.
                val siteSettings = owner.sources.siteSettings
                val args = arrayOf<Any?>()
                val dao = siteSettings.dao
                val flow = observeQuery(dao.db, false, arrayOf("settings"), DaoQueryCallable(dao, 1))
                (siteSettings.logger as QueryLogger).log("settings", "allStream", args.toList(), 0L)
                collectWith(
                    flow,
                    CursorGuardGemini(10, null, secondFlag, owner, firstFlag)
                )
            }

            else -> {
                val recordStore = owner.sources.recordStore
                val args = arrayOf<Any?>()
                // Unlike the settings branch, the callable here is built without the DAO.
                val flow = observeQuery(recordStore.dao.db, false, arrayOf("zoom"), StaticQueryCallable(23))
                (recordStore.logger as QueryLogger).log("zoom", "allStream", args.toList(), 0L)
                collectWith(
                    flow,
                    ZoomRecordHandler(3, null, firstFlag, owner, secondFlag)
                )
            }
        }
    }
}
