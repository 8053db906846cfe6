package unnamed;

import android.content.Context;
import android.content.Intent;

import jp.prideto.berrybrowser.bookmark.ui.activity.BookmarksActivity;
import jp.prideto.berrybrowser.download_ui.ui.activity.DownloadsActivity;
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialActivity;

/**
 * The intent factory that BerryUrlRouter opens the berry: screens with: its context starts the
 * screen activities, and it builds the bookmark and download screens' intents.
 */
public final class DataRepositoryImpl implements IntentFactory {
    public final Context context;

    public DataRepositoryImpl(Context context) {
        this.context = context;
    }

    /** The bookmark screen opened at folder bookmarkId (0 is the root). */
    public final Intent bookmarkIntent(long bookmarkId, boolean fromWidget) {
        return new Intent(this.context, BookmarksActivity.class)
                .putExtra("BookmarksActivity.extra.BOOKMARK_ID", bookmarkId)
                .putExtra("BookmarksActivity.extra.FROM_WIDGET", fromWidget);
    }

    public final Intent downloadsIntent() {
        return DownloadsActivity.createIntent(this.context);
    }

    /** The speed dial settings screen (BrowserSettingsFragment's "speed_dial" preference). */
    public final Intent speedDialIntent() {
        return SpeedDialActivity.createIntent(this.context);
    }

    /** DispatchClickListener 3's intent through the IntentFactory type: the downloads screen. */
    @Override
    public final Intent createIntent() {
        return downloadsIntent();
    }
}
