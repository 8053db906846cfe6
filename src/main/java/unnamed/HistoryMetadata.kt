package unnamed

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
)
