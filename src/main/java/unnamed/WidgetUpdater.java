// Stands for androidx.glance.appwidget.GlanceAppWidgetReceiver (BitmapLoadCoroutine kinds 6/7, which no file creates: the receiver's own options-changed and lambda-action bodies).
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.glance.appwidget.GlanceAppWidgetManager;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public abstract class WidgetUpdater extends GlanceAppWidgetReceiver {
    /**
     * The widget laid out again for its new options, through the public GlanceAppWidget.update of
     * that widget id (the scope is the receiver's goAsync scope, which update does not need). The
     * continuation is typed Object so that Kotlin callers hand it on explicitly.
     */
    public final Object updateOptions(CoroutineScope scope, Context context, int appWidgetId, Bundle options, Object completion) {
        return getGlanceAppWidget().update(context, new GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId), (Continuation) completion);
    }

    // Named only by BitmapLoadCoroutine kind 7, which no file creates; members from those calls.
    /**
     * The receiver's lambda action (actionKey) for a widget id. Glance runs the lambda inside its own session
     * (GlanceAppWidget.triggerAction is internal, no public call): the public update of that widget recomposes it.
     */
    public final Object updateText(CoroutineScope scope, Context context, int appWidgetId, String actionKey, Object completion) {
        return getGlanceAppWidget().update(context, new GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId), (Continuation) completion);
    }
}
