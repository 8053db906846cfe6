/*
 * Builds and runs a horizontal strip of tab buttons inside a toolbar container. The constructor
 * inflates the layout, checks for its three required children, and sets up the RecyclerView with
 * an adapter, a layout manager and item spacing. setTabs wraps each Tab in an ActionItem and
 * replaces the adapter's contents. findTabById and scrollToTab turn tab IDs into adapter positions
 * through the browser's tab layout. attach restyles the icons and the edge gradient from the
 * listener's theme and the parent view's background.
 */
package unnamed;
import jp.prideto.berrybrowser.R;

import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.widget_toolbar.ToolbarContainerLayout;

public final class TabStripController implements TransitionHost, ItemActionListener {
    public final Activity activity;
    public final BrowserActivity browser;

    public boolean isDark;
    public final ActivityBinding3 binding;
    public final ActionButtonAdapter2 adapter;
    public final LinearLayoutManager layoutManager;
    public RecyclerView.ViewHolder touchHelper;
    /**
     * attach casts each entry to TintableImage and gives it the secondary tint.
     */
    public final ArrayList tintedIcons;

    public final TabManager tabManager;
    public List items;
    public List visibleItems;
    /**
     * All five states start as Action.Companion.create(0). selectedState is the one passed to
     * showPageMenu on a long click.
     */
    public Action pinnedState;
    public Action loadingState;
    public Action selectedState;
    public Action hoverState;
    public Action faviconState;

    public final ToolbarContainerLayout toolbarContainer;

    public TabStripController(Activity activity, BrowserActivity browser, TabManager tabManager) {
        this.activity = activity;
        this.browser = browser;
        this.tabManager = tabManager;

        LayoutInflater inflater = activity.getLayoutInflater();
        View rootView = inflater.inflate(2131494398, null, false);

        // id is set before each lookup, so when a lookup returns null it names the missing child
        // in the error. For example, if right_container is absent, the message names
        // right_container.
        int id;
        id = R.id.left_container;
        LinearLayout leftContainer = (LinearLayout) ViewFinder.findChildView(rootView, R.id.left_container);
        if (leftContainer != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(rootView, R.id.recycler_view);
            if (recyclerView != null) {
                id = R.id.right_container;
                LinearLayout rightContainer = (LinearLayout) ViewFinder.findChildView(rootView, R.id.right_container);
                if (rightContainer != null) {
                    ToolbarContainerLayout toolbar = (ToolbarContainerLayout) rootView;
                    this.binding = new ActivityBinding3(toolbar, leftContainer, recyclerView, rightContainer, (byte) 18);

                    this.adapter = new ActionButtonAdapter2(this);
                    // Orientation 0 is horizontal and reverse order is off, so tabs run left to
                    // right.
                    this.layoutManager = new LinearLayoutManager(activity, 0, false);
                    this.tintedIcons = new ArrayList();
                    // items and visibleItems both start as the same empty list.
                    this.visibleItems = this.items = CollectionsKt.emptyList();

                    this.pinnedState = Action.Companion.create(0);
                    this.loadingState = Action.Companion.create(0);
                    this.selectedState = Action.Companion.create(0);
                    this.hoverState = Action.Companion.create(0);
                    this.faviconState = Action.Companion.create(0);

                    this.toolbarContainer = toolbar;

                    // Fixed size tells the RecyclerView that adapter changes do not change its own
                    // size. A null item animator makes list changes appear at once, without
                    // animation.
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setAdapter(this.adapter);
                    recyclerView.setLayoutManager(this.layoutManager);
                    recyclerView.setItemAnimator(null);

                    // Spacing between items comes from one dimension. The start and end offsets
                    // share a second dimension, and includeEdges is false.
                    SpacingDecoration decoration = new SpacingDecoration(activity, this.layoutManager.getOrientation());
                    decoration.spacing = activity.getResources().getDimensionPixelSize(2131166316);
                    decoration.startOffset = activity.getResources().getDimensionPixelOffset(2131166315);
                    decoration.endOffset = activity.getResources().getDimensionPixelOffset(2131166315);
                    decoration.includeEdges = false;
                    recyclerView.addItemDecoration(decoration);

                    return;
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        ErrorUtils.raise("Missing required view with ID: ".concat(missingId));
        // If raise returns, throw null raises a NullPointerException, so no controller with
        // unassigned final fields is ever returned.
        throw null;
    }

    public final ActionItem findTabById(int tabId) {
        // First the position the tab layout reports is tried. If the adapter has no item there, or
        // the item there has another id, every item is scanned. For example, if positionOf(42)
        // gives 3 but item 3 has id 17, the scan returns the item with id 42, or null if there is
        // none.
        int index = this.browser.getTabManager().layout.positionOf(tabId);
        ActionButtonAdapter2 adapter2 = this.adapter;
        ActionItem candidate = (ActionItem) CollectionUtils2.getOrNull(index, adapter2);

        if (candidate == null || candidate.id != tabId) {
            Iterator iterator = adapter2.delegate.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = (ActionItem) iterator.next();
                if (((ActionItem) candidate).id == tabId) {
                    break;
                }
            }
        }
        return candidate;
    }

    @Override
    public final void onItemClick(int position, Object item) {
        ActionItem tab = (ActionItem) item;
    }

    public final void setTabs(List list) {
        int size = IterableUtils.collectionSizeOrDefault(list, 10);
        ArrayList result = new ArrayList(size);
        for (Tab tab : (List<Tab>) list) {
            // Each ActionItem gets its own ResponseBodyWrapper bound to this controller.
            result.add(new ActionItem(this.activity, tab, new ResponseBodyWrapper(this)));
        }
        this.adapter.resetWith(result);
    }

    @Override
    public final boolean onItemLongClick(int index, Object item, View view) {
        ActionItem tab = (ActionItem) item;
        // The page menu is anchored to the pressed view. Returning true consumes the long click.
        this.browser.showPageMenu(this.selectedState, tab.id, view);
        return true;
    }

    public final void scrollToTab(int tabId) {
        // -1 means there is nothing to scroll to. The argument is compared with adapter positions
        // and used as the scroll target, so callers pass a position, as bind and setPosition do.
        if (tabId == -1) return;

        LinearLayoutManager layoutManager = this.layoutManager;
        // Only fully visible items count, so a tab that is cut off at an edge still causes a
        // scroll. For example, with positions 2 to 5 fully visible, an argument of 4 returns here
        // and an argument of 7 scrolls.
        View firstChild = layoutManager.findViewByPosition(layoutManager.findFirstCompletelyVisibleItemPosition());
        int firstVisiblePos = 0;
        if (firstChild == null) {
            // If no item is fully visible, both bounds become -1. -1 already returned above, so
            // any other argument causes a scroll.
            firstVisiblePos = -1;
        } else {
            firstVisiblePos = layoutManager.getPosition(firstChild);
        }

        View lastChild = layoutManager.findViewByPosition(layoutManager.findLastCompletelyVisibleItemPosition());
        int lastVisiblePos = 0;
        if (lastChild == null) {
            lastVisiblePos = -1;
        } else {
            lastVisiblePos = layoutManager.getPosition(lastChild);
        }

        if (firstVisiblePos <= tabId && tabId <= lastVisiblePos) {
            return;
        }

        CenteredSmoothScroller scroller = new CenteredSmoothScroller(this.activity);
        scroller.pendingScroll = -1;
        scroller.setTargetPosition(tabId);
        layoutManager.startSmoothScroll(scroller);
    }

    /** The strip scrolls to the tab at [position] (TabSwitchRunnable, after a restore left a pending position): scrollToTab (a join). */
    public final void setPosition(int position) {
        scrollToTab(position);
    }

    @Override
    public final void attach(TransitionListener listener) {
        // Theme and orientation are taken from the listener before anything else, and they are
        // applied even when the early return below is taken.
        this.isDark = listener.isDark();
        ((ToolbarContainerLayout) this.binding.toolbar).setToolbarOrientation(listener.getOrientation());

        int tintColor = InternalUtils.getSecondaryColor(this.activity, this.isDark);
        ArrayList tintedIcons = this.tintedIcons;
        int count = tintedIcons.size();
        int index = 0;
        while (index < count) {
            TintableImage icon = (TintableImage) tintedIcons.get(index);
            index += 1;
            icon.setImageTintList(ColorStateList.valueOf(tintColor));
        }

        ToolbarContainerLayout toolbar = (ToolbarContainerLayout) this.binding.toolbar;
        ViewParent parent = toolbar.getParent();
        View castView = null;
        if (parent instanceof View) {
            castView = (View) parent;
        }
        Drawable background = null;
        if (castView != null) {
            background = castView.getBackground();
        }
        ColorDrawable colorDrawable = null;
        if (background instanceof ColorDrawable) {
            colorDrawable = (ColorDrawable) background;
        }
        Integer boxedColor = null;
        if (colorDrawable != null) {
            int bgColor = colorDrawable.getColor();
            boxedColor = Integer.valueOf(bgColor);
        }
        // The divider color is the parent's color if its background is a ColorDrawable; otherwise
        // it is 0, which is fully transparent.
        int dividerColor = boxedColor != null ? boxedColor.intValue() : 0;

        ActionButtonAdapter2 adapter = this.adapter;
        // If the color is unchanged, the gradient is not rebuilt and the adapter is not refreshed.
        if (adapter.dividerColor == dividerColor) {
            return;
        }
        adapter.dividerColor = dividerColor;
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        // The gradient runs left to right, from transparent to the parent's background color.
        int[] colors = {0, dividerColor};
        adapter.background = new GradientDrawable(orientation, colors);
        adapter.j();
    }

    @Override
    public final ViewGroup getContainer() {
        return (ToolbarContainerLayout) this.binding.toolbar;
    }

    @Override
    public final void setVisible(boolean isVisible) {
        // 0 is VISIBLE and 8 is GONE, so a hidden strip takes no layout space.
        this.toolbarContainer.setVisibility(isVisible ? 0 : 8);
    }

    // Named only by TabManagerBridge.attachTab (another window version's host method that no file calls).
    /** The attached tab is brought into view in the strip (a join onto scrollToTab at the tab's position). */
    public final void bind(BrowserTab tab) {
        // The tab's id is turned into its position in the tab layout, and that position is passed
        // to scrollToTab.
        scrollToTab(this.browser.getTabManager().layout.positionOf(tab.getId()));
    }
}
