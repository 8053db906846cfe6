package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.chip.ChipGroup;

import java.util.List;

/**
 * DownloadsFragment's two view listeners (it hands the same class both jobs). On the window's decor
 * view it records whether the keyboard is shown (isSearchExpanded, which the back callback reads to
 * hide the keyboard first), as BookmarkFragment and HistoryFragment do; the insets pass on
 * unchanged. On the filter chip group it sets the list's MIME filter: the chips stand in the order
 * of MimeCategory (all, images, videos, PDF, other), so the checked chip's index picks the
 * category; no checked chip means all.
 */
public final class FragmentListener implements OnApplyWindowInsetsListener, ChipGroup.OnCheckedStateChangeListener {
    public final DownloadsFragment fragment;

    public FragmentListener(DownloadsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        fragment.isSearchExpanded = insets.isVisible(WindowInsetsCompat.Type.ime());
        return insets;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, List<Integer> checkedIds) {
        MimeCategory category = MimeCategory.ALL;
        if (!checkedIds.isEmpty()) {
            int index = group.indexOfChild(group.findViewById(checkedIds.get(0)));
            if (index >= 0 && index < MimeCategory.getEntries().size()) {
                category = MimeCategory.getEntries().get(index);
            }
        }
        fragment.getViewModel().setFilterMode(category);
    }
}
