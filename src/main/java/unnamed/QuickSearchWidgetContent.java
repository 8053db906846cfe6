// The quick-search widget's content (WidgetErrorUpdater.z provides it; its compiled composable, d64.o there, stands in
// no file): one "search" line whose tap opens the quick search box (QuickSearchActivity), in Glance's compiled Compose
// form as BookmarkWidget writes its content.
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.action.ActionKt;
import androidx.glance.action.ActionParametersKt;
import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetKt;
import androidx.glance.appwidget.action.StartActivityIntentActionKt;
import androidx.glance.text.TextKt;

import jp.prideto.berrybrowser.quicksearch.ui.activity.QuickSearchActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class QuickSearchWidgetContent {
    private QuickSearchWidgetContent() {
    }

    /** Glance's provideContent for the widget (it returns only when the widget's session ends). */
    public static Object provide(GlanceAppWidget widget, Continuation<? super Unit> continuation) {
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            Context context = (Context) CompositionLocalsKt.getLocalContext().getCurrent(composer, 0);
            Intent search = new Intent(context, QuickSearchActivity.class);
            GlanceModifier modifier = ActionKt.clickable(GlanceModifier.Companion,
                    StartActivityIntentActionKt.actionStartActivity(search, ActionParametersKt.actionParametersOf()));
            // Default style and line count (the $default bits 2 and 3).
            TextKt.Text(context.getString(android.R.string.search_go), modifier, null, 0, composer, 0, 12);
            return Unit.INSTANCE;
        };
        return GlanceAppWidgetKt.provideContent(widget, content, continuation);
    }
}
