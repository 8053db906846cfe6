// The bookmark app widget, a Glance GlanceAppWidget in the compiled Compose form; BookmarksNavigateAction
// writes the folder to show under currentParentBookmarkKey ("parent_id", as BrowserTaskLambda kind 5 reads it) and updates it.
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceId;
import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetKt;
import androidx.glance.text.TextKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BookmarkWidget extends GlanceAppWidget {
    public static final Preferences.Key<Long> currentParentBookmarkKey = PreferencesKeys.longKey("parent_id");

    /**
     * Reads the bookmarks file once per update, then shows the titles of the folder the widget's state names, one a
     * line; a missing or unknown id shows the root (as kind 5 of BrowserTaskLambda falls back). The widget's own row
     * layout and its clicks stand in no built file (BookmarkWidgetContent is the dead Composer-form row).
     */
    @Override
    public Object provideGlance(Context context, GlanceId id, Continuation<? super Unit> continuation) {
        BookmarkRepository repository = new BookmarkRepository(context);
        repository.load();
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            // The widget's state (Glance's default Preferences state), as currentState(key) reads it.
            Preferences state = (Preferences) CompositionLocalsKt.getLocalState().getCurrent(composer, 0);
            Long parentId = state != null ? state.get(currentParentBookmarkKey) : null;
            BookmarkList folder = parentId != null ? repository.findFolder(parentId) : null;
            StringBuilder titles = new StringBuilder();
            for (Object item : folder != null ? folder : repository.getRoot()) {
                if (titles.length() > 0) {
                    titles.append('\n');
                }
                titles.append(((TitledNode) item).getTitle());
            }
            // Default modifier, style and line count (the $default bits 1, 2 and 3).
            TextKt.Text(titles.toString(), null, null, 0, composer, 0, 14);
            return Unit.INSTANCE;
        };
        return GlanceAppWidgetKt.provideContent(this, content, continuation);
    }
}
