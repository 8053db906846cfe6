// Rest of ReportSubmitHandler: the insets listener and report-task roles, whose types are not built
// yet (WindowInsetsWrapper, RootInsetsReader, PendingTask, the Firebase handler types). Kept here, out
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
class ReportSubmitHandler(@JvmField val type: Byte) : WindowInsetsListener, TaskContinuation, ValueHandler,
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

    override fun onApplyWindowInsets(view: View, initialWindowInsets: WindowInsetsWrapper): WindowInsetsWrapper {
        when (type.toInt()) {
            // Same result as the else branch.
            1 -> {
                val systemBars = RootInsetsReader.read(view) ?: initialWindowInsets
                val i = systemBars.impl.getInsets(519)
                val dp = ViewUtils.dpToPx(16)
                val bottomPadding = i.bottom + dp
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottomPadding
                )
                return WindowInsetsWrapper.CONSUMED
            }

            // These types set the bottom margin, not padding, to the inset plus 16dp. The view's
            // params must be MarginLayoutParams or the cast throws.
            2, 16, 22, 24, 27 -> {
                val systemBars = RootInsetsReader.read(view) ?: initialWindowInsets
                val i = systemBars.impl.getInsets(519)
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                val dp = ViewUtils.dpToPx(16)
                params.bottomMargin = i.bottom + dp
                // Assigning layoutParams back makes the view request a new layout. Changing params
                // alone would not.
                view.layoutParams = params
                return WindowInsetsWrapper.CONSUMED
            }

            4 -> {
                val systemBars = RootInsetsReader.read(view) ?: initialWindowInsets
                val i = systemBars.impl.getInsets(519)
                // A 6dp gap. Branch 5 uses 8dp and branch 9 uses 32dp; the rest use 16dp.
                val dp = ViewUtils.dpToPx(6)
                val bottomPadding = i.bottom + dp
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottomPadding
                )
                return WindowInsetsWrapper.CONSUMED
            }

            5 -> {
                val systemBars = RootInsetsReader.read(view) ?: initialWindowInsets
                val i = systemBars.impl.getInsets(519)
                val dp = ViewUtils.dpToPx(8)
                val bottomPadding = i.bottom + dp
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottomPadding
                )
                return WindowInsetsWrapper.CONSUMED
            }

            9 -> {
                val systemBars = RootInsetsReader.read(view) ?: initialWindowInsets
                val i = systemBars.impl.getInsets(519)
                val dp = ViewUtils.dpToPx(32)
                // Example: a 24px inset plus 32dp that resolves to 64px gives 88px of bottom
                // padding.
                val bottomPadding = i.bottom + dp
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottomPadding
                )
                return WindowInsetsWrapper.CONSUMED
            }

            else -> {
                val systemBars = RootInsetsReader.read(view) ?: initialWindowInsets
                val i = systemBars.impl.getInsets(519)
                val dp = ViewUtils.dpToPx(16)
                val bottomPadding = i.bottom + dp
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottomPadding
                )
                return WindowInsetsWrapper.CONSUMED
            }
        }
    }

}
