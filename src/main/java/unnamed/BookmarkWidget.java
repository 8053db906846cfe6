// The bookmark app widget, a Glance GlanceAppWidget in the compiled Compose form (decision 105); BookmarksNavigateAction
// writes the folder to show under currentParentBookmarkKey ("parent_id", as BrowserTaskLambda kind 5 reads it) and updates it.
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.glance.GlanceId;
import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BookmarkWidget extends GlanceAppWidget {
    public static final Preferences.Key<Long> currentParentBookmarkKey = PreferencesKeys.longKey("parent_id");

    @Override
    public Object provideGlance(Context context, GlanceId id, Continuation<? super Unit> continuation) {
        // The widget's own layout stands in no file: the content composes nothing of its own.
        Function2<Composer, Integer, Unit> content = (composer, changed) -> Unit.INSTANCE;
        return GlanceAppWidgetKt.provideContent(this, content, continuation);
    }
}
