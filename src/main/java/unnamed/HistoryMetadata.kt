package unnamed

import android.os.Build
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** metadata.json of an exported history file: what wrote it and which database schema it holds. */
@Serializable
@SerialName("jp.prideto.berrybrowser.history.model.HistoryMetadata")
data class HistoryMetadata(
    @SerialName("history_version") val historyVersion: Int,
    @SerialName("database_version") val databaseVersion: Int,
    @SerialName("room_identity_hash") val roomIdentityHash: String,
    @SerialName("version_code") val versionCode: Long,
    @SerialName("version_name") val versionName: String,
    @SerialName("application_id") val applicationId: String,
    @SerialName("fingerprint") val fingerprint: String,
    @SerialName("created_at") val createdAt: Long,
) {
    /** The schema version restoreDatabaseFromZip checks (at most 3): the database's. */
    val version: Int
        get() = databaseVersion

    /** UriExporter's form for a new export: the build fields are this build's (as BackupMetadata's), the fingerprint the device's. */
    constructor(historyVersion: Int, databaseVersion: Int, createdAt: Long, roomIdentityHash: String) : this(
        historyVersion, databaseVersion, roomIdentityHash, 384211L, "3.84.21.1", "jp.prideto.berrybrowser", Build.FINGERPRINT, createdAt,
    )
}
