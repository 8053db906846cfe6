package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The db/ databases' auto-migrations (Room Migration), one kind each: 0 downloads 7 to 8 adds
 * file_not_found, 1 ad_block_entity 9 to 10 adds metadata_json; the code's older insert statements
 * lack just these columns. 2 search_query 1 to 2 adds its two indexes.
 */
class vp1(startVersion: Int, endVersion: Int, private val kind: Byte) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        when (kind.toInt()) {
            0 -> connection.execSQL("ALTER TABLE `downloads` ADD COLUMN `file_not_found` INTEGER NOT NULL DEFAULT 0")
            2 -> {
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_search_query_query` ON `search_query` (`query`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_search_query_created_at` ON `search_query` (`created_at`)")
            }
            else -> connection.execSQL("ALTER TABLE `ad_block_entity` ADD COLUMN `metadata_json` TEXT DEFAULT NULL")
        }
    }
}
