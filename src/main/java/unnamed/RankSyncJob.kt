package unnamed

import unnamed.FilterListEntity as AdBlockEntity
import unnamed.entityDaoWriter as entityDao
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.get

class RankSyncJob(
    private val kind: Int,
    private val repository: AdBlockEntityRepository,
    private val entity: AdBlockEntity
) : suspend (CoroutineScope) -> Unit {
    /** The Java creators' form (repository, entity, the compiled lambda's continuation slot, kind). */
    constructor(repository: AdBlockEntityRepository, entity: AdBlockEntity, completion: Continuation<*>?, kind: Int) : this(kind, repository, entity)

    /** The form the filter-list screen's Java creators use (the fragment in the repository's slot): the Koin repository single. */
    constructor(fragment: FilterListsFragment, entity: AdBlockEntity, completion: Continuation<*>?, kind: Int) :
        this(kind, fragment.get<AdBlockEntityRepository>(), entity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // Kind 0 only updates the row; 1 and 2 also notify ruleStore; any other kind inserts.
        when (kind) {
            0 -> repository.entityDao.update(entity)
            1 -> {
                repository.entityDao.update(entity)
                repository.ruleStore.onUpdated(entity.id)
            }
            2 -> {
                repository.entityDao.delete(entity)
                repository.ruleStore.onDeleted(entity.id)
            }
            else -> {
                // The row id returned by insert is narrowed to Int before being passed on.
                val id = repository.entityDao.insert(entity).toInt()
                repository.ruleStore.onInserted(id)
            }
        }
    }
}
