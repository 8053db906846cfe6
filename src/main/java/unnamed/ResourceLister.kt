package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Возвращаем сведения о файлах ресурсов. */
class ResourceLister internal constructor(private val repository: CloudSyncRepository) : suspend (CoroutineScope) -> Any? {
    /** Which listing a launched instance returns: 0 the directory scan, any other kind the sized files. */
    private var kind: Int = 1

    /** CloudSyncRepository.fetchAll's form (repository, the compiled lambda's continuation slot, kind). */
    constructor(repository: CloudSyncRepository, completion: Continuation<*>?, kind: Int) : this(repository) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope): Any? = if (kind == 0) resourceDirectory() else sizedFiles()


    /** Возвращаем результат [FileUtils.scanDirectory] для директории ресурсов. */
    suspend fun resourceDirectory() =
        FileUtils.scanDirectory(repository.source.getDirectory("resources"))

    /**
     *  Возвращаем файлы из директории ресурсов с их размерами,
     *  отсортированные с помощью [FileComparators].
     */
    suspend fun sizedFiles(): List<SizedFile> {
        val resDir = repository.source.getDirectory("resources")
        // listFiles returns null when the directory is missing or unreadable, so that case is
        // treated as empty.
        val files = resDir.listFiles() ?: emptyArray()

        return files
            // только файлы
            .filter { it.isFile }
            .map { SizedFile(it.name, it.length()) }
            .sortedWith(FileComparators(3))
    }
}
