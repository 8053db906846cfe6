// Stands for androidx.glance.appwidget.GlanceAppWidget, into which R8 merged library statics (a() = kotlinx.coroutines
// SupervisorJob with no parent, c() = ScaleUtils.e); WidgetErrorUpdater (QuickSearchWidgetReceiver's widget) extends it:
// w = onCompositionError and z = provideGlance, under the names it overrides.
package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** WidgetErrorUpdater's name for the widget's [GlanceId]. */
typealias lk = GlanceId

abstract class b70 : GlanceAppWidget() {
    open fun w(context: Context, ctx: lk, appWidgetId: Int, error: Throwable) = super.onCompositionError(context, ctx, appWidgetId, error)

    override fun onCompositionError(context: Context, glanceId: GlanceId, appWidgetId: Int, throwable: Throwable) =
        w(context, glanceId, appWidgetId, throwable)

    abstract suspend fun z()

    override suspend fun provideGlance(context: Context, id: GlanceId) = z()

    companion object {
        @JvmStatic
        fun a(): CompletableJob = SupervisorJob(null)

        /** The cover scale of a w x h page on a tw x th thumbnail (ThumbnailGenerator): ScaleUtils.e. */
        @JvmStatic
        fun c(w: Int, h: Int, tw: Int, th: Int): Float = ScaleUtils.e(w, h, tw, th)
    }
}
