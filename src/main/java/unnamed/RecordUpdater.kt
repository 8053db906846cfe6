package unnamed

/**
 * Variant 0 stores or refreshes the record for [key]; any other variant replaces
 * the url of an existing record with [value].
 */
class RecordUpdater(private val owner: AppContext, private val key: String, private val value: String?, private val variant: Int){
    suspend operator fun invoke(){
        val holder = owner.historyStore
        when (variant) {
            0 -> {
                val record = holder.getByUrl(key)
                // no record stored
                if(record == null){
                    // A title equal to the url itself is stored as null; with no value there is no
                    // title.
                    val title = if (value == null) null else owner.titleSource.titleFor(value).let { if (it == value) null else it }
                    holder.insertWithRetry(HistoryEntity(id = 0, timestamp = System.currentTimeMillis(), url = value, url2 = key,
                        lastTime = System.currentTimeMillis(), title = title))
                }
                // has record stored
                else{
                    holder.upsertItem(if (value != null) record.copy(url = value, lastTime = System.currentTimeMillis())
                        else record.copy(lastTime = System.currentTimeMillis()))
                }
            }
            else -> {
                // Without an existing record nothing is written and no change is emitted.
                val record = holder.getByUrl(key) ?: return
                // url remains the same
                if(record.url == value){
                    return
                }
                val title = owner.titleSource.titleFor(value).let { if (it == value) null else it }
                holder.upsertItem(record.copy(url = value, title = title))
            }
        }
        // Reached by both variants only after a write.
        historyChanges.emit(Unit)
    }
}
