package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.google.android.material.tabs.TabLayout;

/**
 * SpeedDialExplorerActivity's view (layout activity_explorer), as its onCreate builds it: the app bar
 * with the search bar, the chip row and the tabs, the search view with its suggestion list, and the pager.
 */
public final class ActivityExplorerBinding extends ActivityBinding2 implements ViewBinding {
    public final CoordinatorLayout main;
    public final AppBarLayout appBarLayout;
    public final Chip fixedActionButton;
    public final Chip cancelButton;
    public final HorizontalScrollView chipScrollView;
    public final SearchBar toolbar;
    public final SearchView searchTextLayout;
    public final RecyclerView suggestionsRecyclerView;
    public final TabLayout tab;
    public final ViewPager2 viewPager;
    /** The time-range chip (cancelButton) and the source chip (fixedActionButton) under SpeedDialMenuListener2's names. */
    public final Chip eventMillis;
    public final Chip encodedPayload;

    public ActivityExplorerBinding(CoordinatorLayout main, AppBarLayout appBarLayout, Chip fixedActionButton, Chip cancelButton,
            HorizontalScrollView chipScrollView, SearchBar toolbar, SearchView searchTextLayout,
            RecyclerView suggestionsRecyclerView, TabLayout tab, ViewPager2 viewPager) {
        super(toolbar, fixedActionButton);
        this.main = main;
        this.appBarLayout = appBarLayout;
        this.fixedActionButton = fixedActionButton;
        this.cancelButton = cancelButton;
        this.chipScrollView = chipScrollView;
        this.toolbar = toolbar;
        this.searchTextLayout = searchTextLayout;
        this.suggestionsRecyclerView = suggestionsRecyclerView;
        this.tab = tab;
        this.viewPager = viewPager;
        this.eventMillis = cancelButton;
        this.encodedPayload = fixedActionButton;
    }

    @Override
    public View getRoot() {
        return main;
    }
}
