package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import jp.prideto.berrybrowser.bookmark.ui.activity.PickBookmarkActivity;
import kotlin.collections.CollectionsKt;

/**
 * The bookmark-folder picker's intent, as the bookmark dialogs' "other folder" row asks for it
 * (ListItemClickListener kinds 1 and 3): PickBookmarkActivity in PICK_FOLDER mode, the same intent
 * MultiPurposeHandler.createPickFolderIntent builds. A null initial id starts at the root (0).
 */
public final class IntentBuilder {
    private IntentBuilder() {
    }

    public static Intent createIntent(Context context, Long initialId, List excludeIds) {
        Intent intent = new Intent(context, PickBookmarkActivity.class);
        intent.setAction("PickBookmarkActivity.action.PICK_FOLDER");
        intent.putExtra("PickBookmarkActivity.extra.INITIAL_ID", initialId != null ? initialId.longValue() : 0L);
        intent.putExtra("PickBookmarkActivity.extra.EXCLUDE_IDS", CollectionsKt.toLongArray(excludeIds));
        return intent;
    }
}
