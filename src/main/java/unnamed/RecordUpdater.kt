package unnamed

/**
 * Variant 0 stores or refreshes the record for [key]; any other variant replaces
 * the url of an existing record with [value].
 */
class RecordUpdater(private val owner: HistoryRecorder, private val key: String, private val value: String?, private val variant: Int){
    suspend operator fun invoke(){
        val holder = owner.historyStore
        when (variant) {
            0 -> {
                val record = holder.getByUrl(key)
                // no record stored
                if(record == null){
                    // A normal form equal to the title itself is stored as null; with no value there
                    // is no title.
                    val title = if (value == null) null else owner.titleSource.titleFor(value).let { if (it == value) null else it }
                    holder.insert(HistoryEntity(id = 0, createdAt = System.currentTimeMillis(), title = value, url = key,
                        time = System.currentTimeMillis(), normalizedTitle = title))
                }
                // has record stored
                else{
                    holder.upsert(if (value != null) record.copy(title = value, time = System.currentTimeMillis(),
                        normalizedTitle = owner.titleSource.titleFor(value).let { if (it == value) null else it })
                        else record.copy(time = System.currentTimeMillis()))
                }
            }
            else -> {
                // Without an existing record nothing is written and no change is emitted.
                val record = holder.getByUrl(key) ?: return
                // url remains the same
                if(record.title == value){
                    return
                }
                val title = value?.let { owner.titleSource.titleFor(it) }.let { if (it == value) null else it }
                holder.upsert(record.copy(title = value, normalizedTitle = title))
            }
        }
        // Reached by both variants only after a write.
        historyChanges.emit(Unit)
    }
}
