// Named only by DeleteItemAction kinds 4, 7, 10, 12-14 and 18-20 that no file creates; members from those calls.
package unnamed

/** The DAO writes those kinds make, through the DAO's untyped writer (EntityDao.writer). */
object DaoSupport {
    suspend fun delete(dao: Any?, item: Any?): Int = (dao as EntityDao<*>).writer.delete(item as Any)

    @Suppress("UNCHECKED_CAST")
    suspend fun insertAll(dao: Any?, items: List<*>): List<Long> = (dao as EntityDao<*>).writer.insertAll(items as Collection<Any>)

    /** Inserts the item, or updates its row when its key is already stored (upsert). */
    suspend fun save(dao: Any?, item: Any?): Long = (dao as EntityDao<*>).writer.upsert(item as Any)

    @Suppress("UNCHECKED_CAST")
    suspend fun updateAll(dao: Any?, items: List<*>) = (dao as EntityDao<*>).writer.updateAll(items as List<Any>)
}
