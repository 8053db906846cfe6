// AppStartupReporter's last-exit and last-start records: what it reads from the platform's ApplicationExitInfo (API 30)
// and ApplicationStartInfo (API 35), with the reason names its log lines show.
package unnamed

import android.app.ApplicationExitInfo
import android.app.ApplicationStartInfo
import android.content.Intent

/** The last exit: its status (exit code or signal), reason and description. */
class ExitRecord(@JvmField val status: Int, @JvmField val reason: Int, @JvmField val description: String?) {
    fun reasonName(): String = when (reason) {
        ApplicationExitInfo.REASON_EXIT_SELF -> "EXIT_SELF"
        ApplicationExitInfo.REASON_SIGNALED -> "SIGNALED"
        ApplicationExitInfo.REASON_LOW_MEMORY -> "LOW_MEMORY"
        ApplicationExitInfo.REASON_CRASH -> "CRASH"
        ApplicationExitInfo.REASON_CRASH_NATIVE -> "CRASH_NATIVE"
        ApplicationExitInfo.REASON_ANR -> "ANR"
        ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "INITIALIZATION_FAILURE"
        ApplicationExitInfo.REASON_PERMISSION_CHANGE -> "PERMISSION_CHANGE"
        ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE -> "EXCESSIVE_RESOURCE_USAGE"
        ApplicationExitInfo.REASON_USER_REQUESTED -> "USER_REQUESTED"
        ApplicationExitInfo.REASON_USER_STOPPED -> "USER_STOPPED"
        ApplicationExitInfo.REASON_DEPENDENCY_DIED -> "DEPENDENCY_DIED"
        ApplicationExitInfo.REASON_OTHER -> "OTHER"
        ApplicationExitInfo.REASON_FREEZER -> "FREEZER"
        ApplicationExitInfo.REASON_PACKAGE_STATE_CHANGE -> "PACKAGE_STATE_CHANGE"
        ApplicationExitInfo.REASON_PACKAGE_UPDATED -> "PACKAGE_UPDATED"
        else -> "UNKNOWN"
    }

    /** The reason's name, as InternalPages' process page shows it. */
    fun getReason(): String = reasonName()
}

/** The last start: the intent that started the process, its reason and its start type (cold, warm, hot). */
class StartRecord(@JvmField val intent: Intent?, @JvmField val reason: Int, @JvmField val startType: Int) {
    fun reasonName(): String = when (reason) {
        ApplicationStartInfo.START_REASON_ALARM -> "ALARM"
        ApplicationStartInfo.START_REASON_BACKUP -> "BACKUP"
        ApplicationStartInfo.START_REASON_BOOT_COMPLETE -> "BOOT_COMPLETE"
        ApplicationStartInfo.START_REASON_BROADCAST -> "BROADCAST"
        ApplicationStartInfo.START_REASON_CONTENT_PROVIDER -> "CONTENT_PROVIDER"
        ApplicationStartInfo.START_REASON_JOB -> "JOB"
        ApplicationStartInfo.START_REASON_LAUNCHER -> "LAUNCHER"
        ApplicationStartInfo.START_REASON_LAUNCHER_RECENTS -> "LAUNCHER_RECENTS"
        ApplicationStartInfo.START_REASON_PUSH -> "PUSH"
        ApplicationStartInfo.START_REASON_SERVICE -> "SERVICE"
        ApplicationStartInfo.START_REASON_START_ACTIVITY -> "START_ACTIVITY"
        else -> "OTHER"
    }

    /** The reason's name, as InternalPages' process page shows it. */
    fun getReason(): String = reasonName()

    /**
     * The started component's code (1 activity, 2 broadcast, 3 content provider, 4 service, 5 other), as
     * ApplicationStartInfo.getStartComponent gives it from API 36; the API 35 platform has no such getter, so null.
     */
    @JvmField
    var component: Int? = null
}

object ExitInfoCompat {
    /** The first historical exit record, or null when there is none. */
    @JvmStatic
    fun asExitInfo(record: Any?): ApplicationExitInfo? = record as ApplicationExitInfo?
}

object StartInfoCompat {
    @JvmStatic
    fun toStartRecord(info: ApplicationStartInfo): StartRecord = StartRecord(info.intent, info.reason, info.startType)
}
