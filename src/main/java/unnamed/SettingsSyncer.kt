/*
 * Applies one database change for a filter entity through the fragment's controller, then tells
 * the fragment's FilterUpdater. Kind 0 deletes, kind 1 updates and any other kind inserts. The
 * secondary constructor drops its continuation argument and keeps only fragment, entity and kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SettingsSyncer(
    private val settings: FilterListsFragment,
    private val preference: FilterEntity,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    /** ClickHandler's form (fragment, entity, the compiled lambda's continuation slot, kind). */
    constructor(settings: FilterListsFragment, preference: FilterEntity, completion: Continuation<*>?, kind: Byte) : this(settings, preference, kind)


    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val repo = settings.getController()
                BaseDao.delete(repo, preference)
                val header = settings.updater
                (header as FilterUpdater).onDeleted(true)
            }
            1 -> {
                val repo = settings.getController()
                BaseDao.update(repo, preference)
                val header = settings.updater
                // The version is read from the entity after the update call and handed to
                // onUpdated.
                val version = preference.version
                (header as FilterUpdater).onUpdated(version)
            }
            else -> {
                val repo = settings.getController()
                val result = BaseDao.insert(repo, preference)
                // The insert result is read as a Number and passed on as its Int value, which is
                // the id onInserted receives.
                val id = (result as Number).toLong().toInt()
                val header = settings.updater
                (header as FilterUpdater).onInserted(id)
            }
        }
    }
}
