/*
 * Handles a widget error by logging the Throwable with Timber and pushing RemoteViews built from a
 * fixed layout of this package to the given app widget id. z suspends until
 * QuickSearchWidgetContent.provide resumes it or returns directly.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import timber.log.Timber
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class WidgetErrorUpdater : b70() {

    override fun w(
        context: Context,
        ctx: lk,
        appWidgetId: Int,
        error: Throwable,
    ) {
        Timber.w(error)
        val views = RemoteViews(context.packageName, 2131493403)
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }

    override suspend fun z() {
        suspendCoroutineUninterceptedOrReturn<Unit> { QuickSearchWidgetContent.provide(this, it) }
    }
}
