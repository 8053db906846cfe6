/*
 * Handles a click on a bookmark context-menu item by switching on the action code fixed at
 * construction. The codes select a folder or a site in the fragment's selection tracker, open an
 * edit dialog for a folder or a site, or copy a site's URL to the clipboard. Each branch uses only
 * the fragment and node stored by the constructor and returns true, so the click is always
 * reported as consumed.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener serves several menu actions chosen by action. Actions 0 and 1 cast data to
 * BookmarkList and the others to BookmarkNode; a mismatched node throws ClassCastException.
 */
public final class FragmentMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int action;
    public final TitledNode data;
    public final BookmarkFragment fragment;

    public FragmentMenuClickListener(BookmarkFragment bookmarkFragment, TitledNode titledNode, int i) {
        this.action = i;
        this.fragment = bookmarkFragment;
        this.data = titledNode;
    }

    /**
     * Builds exactly the same state as the other constructor; only the parameter order differs.
     */
    public FragmentMenuClickListener(TitledNode titledNode, BookmarkFragment bookmarkFragment, int i) {
        this.action = i;
        this.data = titledNode;
        this.fragment = bookmarkFragment;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        int action = this.action;
        BookmarkFragment bookmarkFragment = this.fragment;
        TitledNode titledNode = this.data;
        // Codes map as 0 select folder, 1 edit folder, 2 copy URL, 3 select site; any other value,
        // including negatives, falls to the edit-site dialog.
        switch (action) {
            case 0:
                KProperty[] selectProperties = BookmarkFragment.PROPERTIES;
                // Throws if the menu item is null, although the item is otherwise unused.
                Intrinsics.checkNotNullParameter(menuItem, "it");
                ad1 selectionTracker = bookmarkFragment.selectionTracker;
                // A null tracker means the fragment's lateinit property was never assigned, which
                // is reported as a Kotlin uninitialized-property exception.
                if (selectionTracker != null) {
                    selectionTracker.select(((BookmarkList) titledNode).id);
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                // Unreachable, since the call above always throws; it only satisfies the
                // compiler's need for the case to end.
                throw null;
            case 1:
                KProperty[] editFolderProperties = BookmarkFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(menuItem, "it");
                EditBookmarkFolderDialog editBookmarkFolderDialog = new EditBookmarkFolderDialog(((BookmarkList) titledNode).id);
                editBookmarkFolderDialog.N(bookmarkFragment.getChildFragmentManager(), null);
                return true;
            case 2:
                KProperty[] copyProperties = BookmarkFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(menuItem, "it");
                Context context = bookmarkFragment.getContext();
                // With no context, for example once the fragment is detached, the copy is skipped
                // but the toast below is still attempted.
                if (context != null) {
                    GlanceWidgetUtils.copyToClipboard(context, ((BookmarkNode) titledNode).url);
                }
                // Newer Android versions show their own confirmation after copying
                if (Build.VERSION.SDK_INT < 33) {
                    Toast toast = ViewUtils.makeToast(bookmarkFragment, 2131886636);
                    // The toast helper may return null, so show is guarded.
                    if (toast != null) {
                        toast.show();
                    }
                    return true;
                }
                return true;
            case 3:
                KProperty[] selectSiteProperties = BookmarkFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(menuItem, "it");
                ad1 siteSelectionTracker = bookmarkFragment.selectionTracker;
                if (siteSelectionTracker != null) {
                    siteSelectionTracker.select(((BookmarkNode) titledNode).id);
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                throw null;
            // Unlike case 1, this dialog is shown without keeping a local reference.
            default:
                KProperty[] editSiteProperties = BookmarkFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(menuItem, "it");
                new EditBookmarkSiteDialog(((BookmarkNode) titledNode).id).N(bookmarkFragment.getChildFragmentManager(), null);
                return true;
        }
    }
}
