package unnamed

/** Возвращаем сведения о файлах ресурсов. */
class ResourceLister internal constructor(private val repository: CloudSyncRepository) {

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
