// Rest of ReportSubmitHandler: the report-task roles and the host constructor, whose types are not
// built yet (ReportHandlerHost, PendingTask, the Firebase handler types). Kept here, out
// of the build (build-tools/not-built.txt), until they build; then they move back into ReportSubmitHandler.kt.
package unnamed

import android.util.Log
import android.view.View
import android.view.ViewGroup
import java.util.NoSuchElementException
import kotlinx.serialization.UnknownFieldException

/**
 * type chooses the insets branch. handleResult ignores type.
 */
class ReportSubmitHandler(@JvmField val type: Byte) : TaskContinuation, ValueHandler,
    ObjectHandler {

    /**
     * Type 10 matches no listed branch, so insets get the default inset-plus-16dp bottom padding.
     */
    constructor(host: ReportHandlerHost) : this(10)

    /**
     * Returns whether the report was enqueued. A failed delete is only logged, so the result stays
     * true while the file stays on disk.
     */
    override fun handleResult(task: PendingTask): Boolean {
        var success = true

        if (task.succeeded()) {
            val report = task.result() as QueuedReport
            val logger = CrashlyticsLogger.INSTANCE
            logger.logDebug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId)
            val file = report.reportFile
            // Deletion is tried only after a successful enqueue. A failed enqueue leaves the file
            // untouched.
            if (file.delete()) {
                logger.logDebug("Deleted report file: " + file.path)
            } else {
                logger.logWarning("Crashlytics could not delete report file: " + file.path, null)
            }
        } else {
            Log.w(
                "FirebaseCrashlytics",
                "Crashlytics report could not be enqueued to DataTransport",
                task.error()
            )
            success = false
        }

        return success

    }

}
