package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/**
 * Room DAO of the speed_dial table, made by SpeedDialDatabase_Impl. The UPDATE and DELETE are
 * Room's form for this table (the code gives only the inserts and the queries).
 */
class SpeedDialDaoImpl(db: RoomDatabase) : EntityDao<SpeedDialEntity>(
    db,
    "INSERT OR ABORT INTO `speed_dial` (`id`,`created_at`,`url`,`title`,`icon_data`,`rank`) VALUES (nullif(?, 0),?,?,?,?,?)",
    "INSERT INTO `speed_dial` (`id`,`created_at`,`url`,`title`,`icon_data`,`rank`) VALUES (nullif(?, 0),?,?,?,?,?)",
    "UPDATE `speed_dial` SET `id` = ?,`created_at` = ?,`url` = ?,`title` = ?,`icon_data` = ?,`rank` = ? WHERE `id` = ?",
    "DELETE FROM `speed_dial` WHERE `id` = ?",
) {
    override fun bindRow(statement: SQLiteStatement, entity: SpeedDialEntity) = with(entity) {
        bindArgs(statement, arrayOf(id, createdAt, url, title, iconData, rank))
    }

    override fun key(entity: SpeedDialEntity): Any = entity.id

    override fun readRow(statement: SQLiteStatement) = with(statement) {
        val icon = column("icon_data")
        SpeedDialEntity(long("id").toInt(), long("created_at"), text("url")!!, text("title")!!, if (isNull(icon)) null else getBlob(icon),
            long("rank").toInt())
    }

    suspend fun readAll(): List<SpeedDialEntity> = list("SELECT * FROM speed_dial ORDER BY rank ASC")

    suspend fun readMaxRank(): Int = long("SELECT MAX(rank) FROM speed_dial").toInt()
}
