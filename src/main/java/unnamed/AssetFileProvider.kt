/*
 * Gives fixed paths inside a "tab" directory that it gets from a FileCacheProvider. The directory
 * is resolved on first use and cached after that. The index files are wrapped in JsonFileStore,
 * and data files are named by version with a .dat suffix, which listDataVersions parses back.
 */
package unnamed

import java.io.File

class AssetFileProvider(
    private val store: FileCacheProvider,
) : FileProvider2, TabStorage2 {

    /** ServiceDefinitions2 kind 23's form: the Koin FileDirectoryProvider, which is the FileCache (utilModule binds it so). */
    constructor(provider: FileDirectoryProvider) : this(provider as FileCacheProvider)

    private var directory: File? = null

    suspend fun getIndexClosed(): JsonFileStore = JsonFileStore(getDirectory().resolve("index_closed.json"))
    suspend fun getCurrent(): File = getDirectory().resolve("current.txt")
    suspend fun getIndex(): JsonFileStore = JsonFileStore(getDirectory().resolve("index.json"))
    suspend fun getOutdated(): File = getDirectory().resolve("outdated")
    suspend fun getDataFile(version: Int): File = getDirectory().resolve("$version.dat")

    // Resolved once from the store and cached afterwards.
    suspend fun getDirectory(): File {
        // After the first call, the cached File is returned without asking the store again.
        directory?.let { return it }
        val d = store.resolveDirectory("tab")
        directory = d
        return d
    }

    suspend fun listDataVersions(): List<Int> {
        return getDirectory()
            .listFiles().orEmpty()
            .mapNotNull {
                // Example: "12.dat" gives 12, while "current.txt" and "outdated" give null and are
                // dropped. A bare file named "7" would also count as version 7.
                it.name.removeSuffix(".dat").toIntOrNull()
            }
    }

    suspend fun toFlow(digests: Collection<PatternDigest>): SourceHolder {
        return SourceHolder(WritableExtensionData(digests, getDirectory()))
    }
}
