/*
 * Window-insets listener for a SearchView with two entry points. One pads searchView.u by its base
 * padding plus the system insets; the other forwards the insets to searchView.g. Both return the
 * insets they received unchanged.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements RelativePaddingListener, WindowInsetsListener {

    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 windowInsetsCompat2, Insets2 insets2) {
        int searchViewConstant;
        int inset;
        int left;
        int rightBase;
        int start = insets2.left;
        int end = insets2.right;
        searchViewConstant = SearchView.U;
        View view2 = this.searchView.u;
        // In RTL the base paddings swap sides, so left padding becomes base right plus system
        // left. In LTR, with base 16 and 16 and a system left inset of 40, left padding becomes
        // 56. Top and bottom keep the base values only.
        if (LayoutUtils.isLayoutRtl(view2)) {
            rightBase = start;
        } else {
            rightBase = end;
            end = start;
        }
        // 647 selects the system bar and display cutout insets
        EdgeInsets systemInsets = windowInsetsCompat2.impl.getInsets(647);
        inset = systemInsets.left;
        left = end + inset;
        inset = systemInsets.right;
        view2.setPadding(left, insets2.top, rightBase + inset, insets2.bottom);
        return windowInsetsCompat2;
    }

    @Override
    public final WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 windowInsetsCompat2) {
        int searchViewConstant;
        searchViewConstant = SearchView.U;
        this.searchView.g(windowInsetsCompat2);
        return windowInsetsCompat2;
    }
}
