/*
 * Coroutine task that maps a relative path to a file in the repository's "resources" cache
 * directory; invoking it runs resolveResource. Absolute paths and ".." segments give null, so
 * "img/a.png" resolves, while "/a.png", "../a.png" and "img/../a.png" do not.
 */
package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ResourceFileTask(
    private val repository: CloudSyncRepository,
    private val path: String
) : suspend (CoroutineScope) -> Any? {
    /** CloudSyncRepository.fetchByKey's form (key, repository, the compiled lambda's continuation slot): the file it resolves. */
    constructor(path: String, repository: CloudSyncRepository, completion: Continuation<*>?) : this(repository, path)

    override suspend fun invoke(scope: CoroutineScope): Any? = resolveResource()

    suspend fun resolveResource(): File? {
        if (path.startsWith("/") ||
            path == ".." ||
            path.startsWith("../") ||
            path.endsWith("/..") ||
            path.contains("/../")
        ) {
            return null
        }

        // The cast throws ClassCastException if the repository's source is not a
        // FileCacheProvider.
        return (repository.source as FileCacheProvider).get("resources").resolve(path)
    }

    suspend fun deleteFile(): Boolean {
        // Returns false both when fetchByKey finds nothing and when the deletion itself fails.
        return repository.fetchByKey(path)?.delete() ?: false
    }
}
