package jp.prideto.berrybrowser.download.repository

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of DownloadsDatabase's `download` table, one property per column of DownloadsDatabase_Impl's
 * CREATE TABLE, in its order: [size] and [state] as stored, [documentUri] the saved file once written.
 */
@Entity(tableName = "download")
data class DownloadRecord(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "created_at") val createdAt: Long,
    val url: String,
    @ColumnInfo(name = "root_uri") val rootUri: String,
    @ColumnInfo(name = "user_agent") val userAgent: String,
    val referrer: String?,
    @ColumnInfo(name = "named_by_user") val namedByUser: Boolean,
    val name: String,
    @ColumnInfo(name = "mime_type") val mimeType: String,
    val size: Long,
    val resumable: Boolean,
    val state: Int,
    @ColumnInfo(name = "document_uri") val documentUri: String?,
    @ColumnInfo(name = "temp_file_uri") val tempFileUri: String?,
)
