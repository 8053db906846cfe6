package jp.prideto.berrybrowser.settings.util

import android.content.Context
import androidx.work.WorkManager
import kotlinx.serialization.Serializable
import unnamed.BuildInfo

class BackupManager(val context: Context, val buildInfo: BuildInfo) {
    /** The WorkManager that schedules the daily auto backup (SuspendActionTask kind 7). */
    val workManagerLazy: Lazy<WorkManager> = lazy { WorkManager.getInstance(context) }

    /**
     * Property names become the serialized keys, so renaming one changes the encoded form.
     */
    @Serializable
    data class BackupMetadata(
        val versionCode: Int,
        val versionName: String,
        val applicationId: String,
        val fingerprint: String,
        val createdAt: Long,
    )

}
