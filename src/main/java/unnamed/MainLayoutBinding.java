/*
 * Holds direct references to the views of the main screen: the app bar, the toolbar containers and
 * their coordinator wrapper, the tabs, URL, search and page info containers, the security icon,
 * the content area, the field containers above and below, and the banner, text entry and dialog
 * containers. It performs no inflation or lookup. The constructor only stores the views it is
 * given, and getRoot returns the root layout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import jp.prideto.berrybrowser.view_browser.ContentLayout;
import jp.prideto.berrybrowser.view_browser.RootConstraintLayout;
import jp.prideto.berrybrowser.view_browser.ToolbarCoordinatorLayout;

public final class MainLayoutBinding implements ViewBinding {
    /**
     * getRoot returns this field. main has the same type but is set from its own argument.
     */
    public final RootConstraintLayout rootView;

    public final AppBarLayout appBar;

    public final LinearLayout bannerContainer;

    public final ContentLayout content;

    public final FrameLayout fieldBottomContainer;

    public final FrameLayout fieldTopContainer;

    public final RootConstraintLayout main;

    public final LinearLayout mainToolbar;

    public final LinearLayout menuEntryContainer;

    public final LinearLayout pageInfoContainer;

    public final LinearLayout pageInfoTitleContainer;

    public final ImageView pageSecurityIcon;

    public final LinearLayout searchContainer;

    public final LinearLayout tabsContainer;

    public final LinearLayout textBarContainer;

    public final LinearLayout urlBarContainer;

    public final MaterialCardView textEntryContainer;

    public final LinearLayout toolbarsContainer;

    public final ToolbarCoordinatorLayout toolbarsWrapper;

    public final FrameLayout dialogContainer;

    /**
     * Arguments are stored strictly by position, and their names do not match the fields. For
     * example, relativeLayout becomes main, linearLayout2 becomes mainToolbar, and frameLayout and
     * frameLayout2 become the bottom and top field containers, so callers must keep this order.
     */
    public MainLayoutBinding(
            RootConstraintLayout rootView, AppBarLayout layout,
                             LinearLayout linearLayout, ContentLayout content,
                             FrameLayout frameLayout, FrameLayout frameLayout2,
                             RootConstraintLayout relativeLayout, LinearLayout linearLayout2,
                             LinearLayout linearLayout3, LinearLayout linearLayout4,
                             LinearLayout linearLayout5, ImageView imageView,
                             LinearLayout linearLayout6, LinearLayout linearLayout7,
                             LinearLayout linearLayout8, LinearLayout linearLayout9,
                             MaterialCardView cardView, LinearLayout linearLayout10,
                             ToolbarCoordinatorLayout coordinatorLayout,
                             FrameLayout frameLayout3) {
        this.rootView = rootView;
        this.appBar = layout;
        this.bannerContainer = linearLayout;
        this.content = content;
        this.fieldBottomContainer = frameLayout;
        this.fieldTopContainer = frameLayout2;
        this.main = relativeLayout;
        this.mainToolbar = linearLayout2;
        this.menuEntryContainer = linearLayout3;
        this.pageInfoContainer = linearLayout4;
        this.pageInfoTitleContainer = linearLayout5;
        this.pageSecurityIcon = imageView;
        this.searchContainer = linearLayout6;
        this.tabsContainer = linearLayout7;
        this.textBarContainer = linearLayout8;
        this.urlBarContainer = linearLayout9;
        // The card view argument becomes textEntryContainer, the only MaterialCardView held here.
        this.textEntryContainer = cardView;
        this.toolbarsContainer = linearLayout10;
        this.toolbarsWrapper = coordinatorLayout;
        this.dialogContainer = frameLayout3;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
