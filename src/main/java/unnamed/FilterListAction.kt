package unnamed

class FilterListAction(private val backup: BackupRestorer, private val kind: Int) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> backup.entryRepository.remove(1)
            else -> backup.directoryProvider.directory("filter_list").deleteRecursively()
        }
    }
}
