/*
 * Stores the downloads screen's coordinator root, chip group, download list and the horizontal
 * scroller holding the chips, as given; this class does no inflation or null checks.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.ChipGroup;

/** View binding of DownloadsFragment's screen: filter chips in a horizontal scroller above the download list. */
public final class FragmentDownloadBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ChipGroup chipGroup;
    public final RecyclerView recyclerView;
    public final HorizontalScrollView scrollView;

    public FragmentDownloadBinding(CoordinatorLayout root, ChipGroup chipGroup, RecyclerView recyclerView, HorizontalScrollView scrollView) {
        this.root = root;
        this.chipGroup = chipGroup;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
