/*
 * Renders WidgetContent.content in a Glance app widget; on error it logs the throwable and
 * replaces the widget's views with the error layout.
 */
package unnamed

import jp.prideto.berrybrowser.R

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import androidx.glance.GlanceId
import timber.log.Timber

/**
 * Widget，出错时显示错误布局
 */
class WidgetErrorHandler : AppWidgetErrorHandler() {

    override suspend fun handle() {
        renderContent(WidgetContent.content)
    }

    override fun onError(
        context: Context,
        glanceId: GlanceId,
        appWidgetId: Int,
        throwable: Throwable
    ) {
        Timber.w(throwable)
        val views = RemoteViews(context.packageName, R.layout.widget_error)
        // Replaces the whole widget for that id with the static error layout instead of the Glance
        // content.
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }

}
