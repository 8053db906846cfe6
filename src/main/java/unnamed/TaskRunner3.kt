package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call forwards to repository on Dispatchers.Unconfined, which starts it in the caller's
 * thread.
 */
class TaskRunner3(private val repository: DataStore) : RemoteApi {
    suspend fun sync() {
        withContext(Dispatchers.Unconfined) {
            repository.sync()
        }
    }

    suspend fun start() = withContext(Dispatchers.Unconfined) {
        repository.start()
    }

    suspend fun runWithName(s: String?) = withContext(Dispatchers.Unconfined) {
        repository.runWithName(s)
    }

    /** The store the runner forwards to (FileAccessCoroutine reads it). */
    fun repositoryStore(): DataStore = repository
}

/** FileAccessCoroutine's `source.repository`: the runner's private store through repositoryStore() (the private stays). */
val TaskRunner3.repository: DataStore
    get() = repositoryStore()
