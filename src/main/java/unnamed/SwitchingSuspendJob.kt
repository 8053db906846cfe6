package unnamed

class SwitchingSuspendJob(
    private val owner: SettingsLoader,
    private val kind: Byte
) {
    suspend fun run() {
        when (kind.toInt()) {
            // Kind 0 clears owner.source; any other value clears owner.store.
            0 -> BaseDao.clear(owner.source)
            else -> BaseDao.clear(owner.store)
        }
    }
}
