package unnamed;

import android.view.MenuItem;

import java.util.ArrayList;

import kotlin.random.Random;
import timber.log.Timber;

/**
 * MenuClickListener2's history-row popup: kind 0 backs the favorite entry, kind 1 the remove entry.
 * Favorite bookmarks the row as HistoryFragment's bookmark action does for a selection (one LinkEntry,
 * a request id kept in bookmarkRequestId). What remove does shows in no file: it only consumes the click.
 */
public final class FavoriteAction implements MenuItem.OnMenuItemClickListener {
    public final HistoryFragment fragment;
    public final HistoryEntity entity;
    public final byte kind;

    public FavoriteAction(HistoryFragment fragment, HistoryEntity entity, byte kind) {
        this.fragment = fragment;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (kind != 0) {
            return true;
        }
        RemoteSessionHolder holder = fragment.bookmarkDelegate;
        if (holder == null || !holder.isAvailable()) {
            return true;
        }
        ArrayList sites = new ArrayList<>();
        sites.add(new LinkEntry(entity.title == null ? "" : entity.title, entity.url, null));
        int requestId = Random.Default.nextInt(1, Integer.MAX_VALUE);
        fragment.bookmarkRequestId = requestId;
        try {
            new BookmarkAllDialog(sites, requestId).show(holder.host.s(), null);
        } catch (IllegalStateException e) {
            Timber.Forest.w(e);
        }
        return true;
    }
}
