// DeleteItemAction's DAO writes (kinds 4, 7, 10, 12-14, 18-20; SpeedDialView and HoverDragCallback create 18 and 20); members from those calls.
package unnamed

/** The DAO writes those kinds make, through the DAO's untyped writer (EntityDao.writer, or a BaseDao repository's getWriter()). */
object DaoSupport {
    private fun writerOf(dao: Any?): BinderArgs = if (dao is BaseDao) dao.getWriter() else (dao as EntityDao<*>).writer

    suspend fun delete(dao: Any?, item: Any?): Int = writerOf(dao).delete(item as Any)

    @Suppress("UNCHECKED_CAST")
    suspend fun insertAll(dao: Any?, items: List<*>): List<Long> = writerOf(dao).insertAll(items as Collection<Any>)

    /** Empties the DAO's table (kind 14: the speed dial is emptied before the given items go in). */
    suspend fun deleteAll(dao: BaseDao): Int = dao.getWriter().execute(androidx.room.RoomRawQuery("DELETE FROM " + dao.getTableName()))

    /** Inserts the item, or updates its row when its key is already stored (upsert). */
    suspend fun save(dao: Any?, item: Any?): Long = writerOf(dao).upsert(item as Any)

    @Suppress("UNCHECKED_CAST")
    suspend fun updateAll(dao: Any?, items: List<*>) = writerOf(dao).updateAll(items as List<Any>)
}
