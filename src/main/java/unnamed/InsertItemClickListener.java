/*
 * Click handler, built for one BookmarkFragment, that inserts a CacheEntry into a BookmarkFolder
 * and shows it in the fragment's list. onClick clears the snackbar action and inserts into the
 * folder at index. When the adapter shows a different list, it also inserts into that list at
 * position. It then notifies the adapter, refreshes scroll flags, keeps the top in view and starts
 * a ServiceRunner on the IO dispatcher. index addresses the folder and position the adapter's
 * list; the two differ when the adapter does not display the folder itself.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import android.view.View;
import com.google.android.material.snackbar.Snackbar;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class InsertItemClickListener implements View.OnClickListener {
    public final BookmarkFragment fragment;
    public final CacheEntry item;
    public final BookmarkFolder items;
    public final int index;
    public final int position;

    public InsertItemClickListener(BookmarkFragment bookmarkFragment, CacheEntry itemRef, BookmarkFolder page, int index, int position) {
        this.fragment = bookmarkFragment;
        this.item = itemRef;
        this.items = page;
        this.index = index;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BookmarkFragment bookmarkFragment = this.fragment;
        Snackbar snackbar = bookmarkFragment.snackbar;
        if (snackbar != null) {
            // Setting a null text and a null listener removes the snackbar's action button.
            snackbar.setAction((CharSequence) null, null);
        }

        CacheEntry itemRef = this.item;
        BookmarkFolder list = this.items;
        // The parent is set before the entry enters the folder.
        itemRef.setParent(list);
        list.add(index, itemRef);
        SiteListAdapter siteListAdapter = bookmarkFragment.adapter;
        if (siteListAdapter == null) {
            // A null adapter throws through Intrinsics.throwUninitializedPropertyAccessException here and at each later check.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // When the adapter's items equal the folder, the add above has already placed the entry
        // there, and adding again would list it twice.
        if (!Intrinsics.areEqual(siteListAdapter.items, list)) {
            SiteListAdapter siteListAdapter2 = bookmarkFragment.adapter;
            if (siteListAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            siteListAdapter2.items.add(position, itemRef);
        }
        // Read before the adapter is notified: false means the list was already at its top.
        boolean canScrollVertically = bookmarkFragment.getBinding().recyclerView.canScrollVertically(-1);
        SiteListAdapter siteListAdapter3 = bookmarkFragment.adapter;
        if (siteListAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        siteListAdapter3.notifyItemInserted(position);
        bookmarkFragment.updateScrollFlags();
        int i = position;
        // For example, an entry inserted at position 0 while the list sat at its top scrolls to 0
        // so the new first row is visible. At any other position or scroll state the list stays
        // put.
        if (i == 0 && !canScrollVertically) {
            bookmarkFragment.getBinding().recyclerView.scrollToPosition(0);
        }
        LifecycleCoroutineScope scope = nt7.h(bookmarkFragment);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // ServiceRunner kind 0 is launched in the fragment's lifecycle scope from nt7.h, on
        // Dispatchers.IO.
        rw0.u(scope, Dispatchers.getIO(), 0, new ServiceRunner(bookmarkFragment, null, (byte)0), 2);
    }
}
