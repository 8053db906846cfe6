/*
 * Handles item clicks from bookmark context menus: each instance stores a BookmarkFragment, a
 * CacheEntry payload and a byte action, and onMenuItemClick switches on the action. Actions 0 and
 * 1 treat the payload as a BookmarkList folder, passing its id to the selection tracker or opening
 * the folder edit dialog. Action 2, 3 and the default treat it as a BookmarkNode, copying its url,
 * selecting its id or opening the bookmark edit dialog. Every branch returns true, so the click
 * counts as consumed.
 */
package unnamed;
import jp.prideto.berrybrowser.R;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final byte action;
    public final CacheEntry payload;
    public final BookmarkFragment fragment;

    /**
     * The two constructors differ only in parameter order and set the same three fields.
     */
    public DispatchMenuItemClickListener(BookmarkFragment fragment, CacheEntry payload, byte actionKind) {
        this.action = actionKind;
        this.fragment = fragment;
        this.payload = payload;
    }

    public DispatchMenuItemClickListener(CacheEntry payload, BookmarkFragment fragment, byte actionKind) {
        this.action = actionKind;
        this.payload = payload;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        byte action = this.action;
        BookmarkFragment fragment = this.fragment;
        CacheEntry payload = this.payload;
        switch (action) {
            case 0: {
                ad1 tracker = fragment.selectionTracker;
                // A tracker not yet assigned throws UninitializedPropertyAccessException; throw
                // null after it is never reached because that call always throws.
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                    throw null;
                }
                // The payload must be a BookmarkList here; any other CacheEntry type throws
                // ClassCastException.
                BookmarkList entity1 = (BookmarkList) payload;
                tracker.r(entity1.id);
                return true;
            }
            case 1: {
                KProperty[] delegatedProperties = BookmarkFragment.DELEGATED_PROPERTIES;
                BookmarkList entity2 = (BookmarkList) payload;
                EditBookmarkFolderDialog dialog = new EditBookmarkFolderDialog(entity2.id);
                // The dialog gets only the folder id and is shown in the child fragment manager
                // with no tag.
                dialog.show(fragment.getChildFragmentManager(), null);
                return true;
            }
            case 2: {
                KProperty[] delegatedProperties = BookmarkFragment.DELEGATED_PROPERTIES;
                Context context = fragment.getContext();
                // The copy is skipped when the fragment is detached and has no context, but the
                // toast check below still runs.
                if (context != null) {
                    BookmarkNode node = (BookmarkNode) payload;
                    String url = node.url;
                    GlanceWidgetUtils.copyToClipboard(context, url);
                }
                int sdkVersion = Build.VERSION.SDK_INT;
                // From API 33 the system shows its own clipboard confirmation, so the app toast
                // appears only on older versions.
                if (sdkVersion < 33) {
                    Toast toast = ViewUtils.makeToast(fragment, R.string.copied_to_clipboard);
                    if (toast != null) {
                        toast.show();
                    }
                }
                return true;
            }
            case 3: {
                ad1 tracker = fragment.selectionTracker;
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                    throw null;
                }
                BookmarkNode node1 = (BookmarkNode) payload;
                tracker.r(node1.id);
                return true;
            }
            default: {
                KProperty[] delegatedProperties = BookmarkFragment.DELEGATED_PROPERTIES;
                BookmarkNode node2 = (BookmarkNode) payload;
                // Handles action 4 and any other unmatched value; the payload must be a
                // BookmarkNode, whose id opens the edit dialog.
                EditBookmarkDialog dialog2 = new EditBookmarkDialog(node2.id);
                dialog2.show(fragment.getChildFragmentManager(), null);
                return true;
            }
        }
    }
}
