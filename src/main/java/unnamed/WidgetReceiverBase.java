// The app widgets' receiver base (BookmarksWidgetReceiver, QuickSearchWidgetReceiver): a Glance receiver (WidgetUpdater stands
// for GlanceAppWidgetReceiver) whose widget is getAppWidget(). GUESS: by default the bookmark widget (BookmarkWidget), since
// BookmarksWidgetReceiver overrides nothing ("all behaviour comes from WidgetReceiverBase").
package unnamed;

import androidx.glance.appwidget.GlanceAppWidget;

public abstract class WidgetReceiverBase extends WidgetUpdater {
    /** The widget this receiver updates: a new instance on each call, as QuickSearchWidgetReceiver's override gives. */
    public GlanceAppWidget getAppWidget() {
        return new BookmarkWidget();
    }

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return getAppWidget();
    }
}
