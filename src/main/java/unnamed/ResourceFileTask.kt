package unnamed

import java.io.File

class ResourceFileTask(
    private val repository: CloudSyncRepository,
    private val path: String
) {
    suspend fun resolveResource(): File? {
        // Absolute paths and any ".." segment yield null. A name such as "a..b" is still accepted.
        if (path.startsWith("/") ||
            path == ".." ||
            path.startsWith("../") ||
            path.endsWith("/..") ||
            path.contains("/../")
        ) {
            return null
        }

        return (repository.source as FileCacheProvider).get("resources").resolve(path)
    }

    suspend fun deleteFile(): Boolean {
        // A null from fetchByKey yields false.
        return repository.fetchByKey(path)?.delete() ?: false
    }
}
