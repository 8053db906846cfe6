/*
 * Builds and drives a horizontal strip of tab items inside a toolbar container. The constructor
 * inflates the layout and wires a RecyclerView to an OptionListAdapter and a horizontal
 * LinearLayoutManager, throwing if a required child view is absent. setTabs turns each PageItem
 * into a GestureHost and replaces the adapter's data, which findTabByIndex, scrollToTab and
 * onItemTouch then read by tab id or position. attach restyles the orientation, the icons and the
 * fade colour from the window state, and the TabBarController accessors expose the action fields
 * and buttons that other code configures.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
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
import kotlin.jvm.internal.Intrinsics;

public final class TabBar extends TabBarController implements WindowCallback, ItemEventListener {
    public final Activity activity;
    public final BrowserActivity browserActivity;
    public final PreferenceRepository tabController;
    public final ActionModeHolder binding;
    public final ToolbarContainerLayout container;
    /**
     * Set by attach from the insets state; it picks the icon tint and is reported by
     * getTranslucent.
     */
    public boolean dark;
    public final OptionListAdapter adapter;
    public final LinearLayoutManager layoutManager;
    /**
     * Retinted on every attach and exposed through getButtons, so only icons put into this list
     * follow the theme.
     */
    public final ArrayList tintedIcons = new ArrayList();
    /**
     * Stored as Object but read back as a List by getLeftActions; it starts as an empty list.
     */
    public Object tabList = CollectionsKt.emptyList();
    /**
     * Same pattern as tabList, read by getRightActions.
     */
    public Object selectedTabId = CollectionsKt.emptyList();
    /**
     * Each gesture action starts as Action.Companion.create(0) until its setter replaces it.
     */
    public Action tabCountIndicator = Action.Companion.create(0);
    public Action pageCountIndicator = Action.Companion.create(0);
    /**
     * Also passed to showTabMenu when an item is long-pressed.
     */
    public Action longClickHandler = Action.Companion.create(0);
    public Action newTabIndicator = Action.Companion.create(0);
    public Action privateTabIndicator = Action.Companion.create(0);

    public TabBar(Activity activity, BrowserActivity browserActivity, PreferenceRepository tabController, WebFeatureFlags featureFlags) {
        this.activity = activity;
        this.browserActivity = browserActivity;
        this.tabController = tabController;

        // Inflated with no parent, so the root is not attached here; it is handed out through
        // getView.
        View view = activity.getLayoutInflater().inflate(2131494381, null, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // child that was not found.
        int missingId = 2131296873;
        LinearLayout linearLayout = (LinearLayout) DurationFactory.findChildViewById(view, 2131296873);
        if (linearLayout != null) {
            missingId = 2131297095;
            RecyclerView recyclerView = (RecyclerView) DurationFactory.findChildViewById(view, 2131297095);
            if (recyclerView != null) {
                missingId = 2131297114;
                LinearLayout linearLayout2 = (LinearLayout) DurationFactory.findChildViewById(view, 2131297114);
                if (linearLayout2 != null) {
                    // Only when all three children exist is the root cast and the binding built;
                    // every other path falls through to the throw.
                    ToolbarContainerLayout toolbarContainerLayout = (ToolbarContainerLayout) view;
                    ActionModeHolder actionModeHolder = new ActionModeHolder(toolbarContainerLayout, linearLayout, recyclerView, linearLayout2);
                    this.binding = actionModeHolder;

                    OptionListAdapter optionListAdapter = new OptionListAdapter(this);
                    this.adapter = optionListAdapter;

                    // Orientation 0 is horizontal and not reversed, so the tabs run left to right.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, 0, false);
                    this.layoutManager = linearLayoutManager;

                    Intrinsics.checkNotNullExpressionValue(toolbarContainerLayout, "getRoot(...)");
                    this.container = toolbarContainerLayout;
                    // Assigned here even though the field is declared further down; as a final
                    // field it must be set before the constructor returns.
                    this.toolbarBinding = new TabBarBinding(toolbarContainerLayout);

                    // The null item animator turns off change animations, so replaceAll swaps rows
                    // without fades.
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setAdapter(optionListAdapter);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setItemAnimator(null);

                    // The dividers follow the layout orientation; with the last item undecorated
                    // there is no trailing divider after the final tab.
                    DividerDecoration dividerDecoration = new DividerDecoration(activity, linearLayoutManager.getOrientation());
                    dividerDecoration.setDividerThickness(activity.getResources().getDimensionPixelSize(2131166223));
                    dividerDecoration.setDividerInsetStart(activity.getResources().getDimensionPixelOffset(2131166222));
                    dividerDecoration.setDividerInsetEnd(activity.getResources().getDimensionPixelOffset(2131166222));
                    dividerDecoration.setLastItemDecorated(false);

                    recyclerView.addItemDecoration(dividerDecoration);

                    // Dropping plain text onto the strip is set up only when this feature flag is
                    // enabled at construction time.
                    if (((WebFeatureFlags) featureFlags).dropFromWebViewFlag.isEnabled()) {
                        CursorUtil.configureDropTarget(
                                activity,
                                recyclerView,
                                new String[]{"text/plain"},
                                new DropFilter(8, true),
                                new DragDropListener(1, this)
                        );
                    }
                    // The success path returns here; a failed lookup at any level falls out to the
                    // throw.
                    return;
                }
            }
        }
        // Turns the id of the absent child into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void attach(WindowInsetsState insetsState) {
        dark = insetsState.isDark();
        ActionModeHolder binding = this.binding;
        ((ToolbarContainerLayout) binding.target).setToolbarOrientation(insetsState.getOrientation());

        int iconColor = JsonStreams.resolveIconColor(activity, dark);
        ArrayList tintedIcons = this.tintedIcons;
        int size = tintedIcons.size();
        for (int index = 0; index < size; index++) {
            SwipeableImageView swipeableImageView = (SwipeableImageView) tintedIcons.get(index);
            swipeableImageView.setImageTintList(ColorStateList.valueOf(iconColor));
        }

        // The fade gradient blends into the parent's solid background colour.
        ViewParent parent = ((ToolbarContainerLayout) binding.target).getParent();
        View view = parent instanceof View ? (View) parent : null;
        Drawable background = view != null ? view.getBackground() : null;
        ColorDrawable colorDrawable = background instanceof ColorDrawable ? (ColorDrawable) background : null;
        // If the parent is not a View or its background is not a plain ColorDrawable, the colour
        // becomes 0, which is fully transparent.
        Integer backgroundColor = colorDrawable != null ? colorDrawable.getColor() : null;

        int intValue = backgroundColor != null ? backgroundColor.intValue() : 0;
        OptionListAdapter adapter = this.adapter;
        // The adapter is updated only when the colour changes, so repeated attach calls with the
        // same background change nothing; the gradient runs from transparent on the left to the
        // background colour on the right.
        if (adapter.dividerColor != intValue) {
            adapter.dividerColor = intValue;
            adapter.selectedBackground = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0, intValue});
            adapter.i();
        }
    }

    @Override
    public final ViewGroup getView() {
        // The not-null check throws if the binding has no root.
        ToolbarContainerLayout root = (ToolbarContainerLayout) binding.target;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * The argument is a tab id, matched against GestureHost.tabId. The tab manager's position for
     * that id is tried first; if that slot is empty or holds another tab, every item is scanned.
     * Example: positionOf(7) gives 3, but item 3 has tabId 5, so the scan finds tab 7 wherever it
     * sits. Returns null when no item has the id.
     */
    public final GestureHost findTabByIndex(int index) {
        BrowserActivity browserActivity = this.browserActivity;
        int position = browserActivity.getTabManager().positionOf(index);
        DelegatingMutableList adapter = this.adapter;
        GestureHost gestureHost = (GestureHost) ListUtils.getOrNull(position, adapter);

        if (gestureHost != null && gestureHost.tabId == index) {
            return gestureHost;
        }

        // Fall back to a linear scan when the expected position does not match.
        Iterator it = adapter.data.iterator();
        while (it.hasNext()) {
            GestureHost candidate = (GestureHost) it.next();
            if (candidate.tabId == index) {
                return candidate;
            }
        }
        return null;
    }

    @Override
    public final void onItemChanged(int position, Object item) {
        // Only checks that the item is not null; nothing else happens on a change.
        Intrinsics.checkNotNullParameter((GestureHost) item, "item");
    }

    @Override
    public final boolean onItemLongPress(int position, Object item, View view) {
        GestureHost gestureHost = (GestureHost) item;
        Intrinsics.checkNotNullParameter(gestureHost, "item");

        Action longClickHandler = this.longClickHandler;
        int tabId = gestureHost.tabId;
        this.browserActivity.showTabMenu(longClickHandler, tabId, view);
        return true;
    }

    public final void scrollToTab(int position) {
        // -1 means no position and is ignored. A tab that is already fully visible causes no
        // scroll. Example: with items 2 to 6 fully visible, position 4 returns early, while
        // position 9 starts a smooth scroll.
        if (position != -1) {
            LinearLayoutManager layoutManager = this.layoutManager;
            int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            if (firstPosition <= position && position <= lastPosition) {
                return;
            }
            CenteredSmoothScroller tabSmoothScroller = new CenteredSmoothScroller(this.activity);
            tabSmoothScroller.pendingScroll = -1;
            tabSmoothScroller.setTargetPosition(position);
            layoutManager.startSmoothScroll(tabSmoothScroller);
        }
    }

    public final void setTabs(List tabs) {
        // Builds one GestureHost per PageItem in list order, into a list presized to the input's
        // size, and replaces the adapter's contents in a single call.
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        ArrayList items = new ArrayList(CollectionUtils2.collectionSizeOrDefault(tabs, 10));
        Iterator it = tabs.iterator();
        while (it.hasNext()) {
            items.add(new GestureHost(this.activity, (PageItem) it.next(), new CompatWrapper(17, this)));
        }

        this.adapter.replaceAll(items);
    }

    @Override
    public final void setVisible(boolean visible) {
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden bar takes no layout space.
        int visibility = visible ? 0 : 8;
        container.setVisibility(visibility);
    }

    // Named only by TabManagerBridge's host methods addTab/attachTab/detachTab that no file calls; members from those calls.
    /** The strip's binding under TabManagerBridge's name: its root is the toolbar container. */
    public final TabBarBinding toolbarBinding;

    /** The item of the tab with this id, or null (a join onto findTabByIndex, which matches tab ids). */
    public final GestureHost findHolder(int tabId) {
        // Returns null under the same conditions as findTabByIndex.
        return findTabByIndex(tabId);
    }

    // DeleteItemAction kind 24's TabBarController: the bar's fields in the order kind 24 sets them
    // (left / right button actions, then tap, double tap, long tap, swipe up, swipe down, as GestureTapListener and
    // onItemLongPress read them); ToolbarSetupContinuation kind 24 lays the buttons out in the binding's views.
    @Override public final Object getActionRepository() { return tabController; }
    /**
     * The action lists live in Object fields and are cast on read; the setters store the list as
     * passed, without copying it.
     */
    @Override public final List<?> getLeftActions() { return (List<?>) tabList; }
    @Override public final void setLeftActions(List<?> actions) { tabList = actions; }
    @Override public final List<?> getRightActions() { return (List<?>) selectedTabId; }
    @Override public final void setRightActions(List<?> actions) { selectedTabId = actions; }
    @Override public final Action getTapAction() { return tabCountIndicator; }
    @Override public final void setTapAction(Action action) { tabCountIndicator = action; }
    @Override public final Action getDoubleTapAction() { return pageCountIndicator; }
    @Override public final void setDoubleTapAction(Action action) { pageCountIndicator = action; }
    @Override public final Action getLongTapAction() { return longClickHandler; }
    @Override public final void setLongTapAction(Action action) { longClickHandler = action; }
    @Override public final Action getSwipeUpAction() { return newTabIndicator; }
    @Override public final void setSwipeUpAction(Action action) { newTabIndicator = action; }
    @Override public final Action getSwipeDownAction() { return privateTabIndicator; }
    @Override public final void setSwipeDownAction(Action action) { privateTabIndicator = action; }
    @Override public final Activity getActivity() { return activity; }
    @Override public final List<Object> getButtons() { return tintedIcons; }
    /**
     * Reports the dark flag from the last attach, false before any attach.
     */
    @Override public final boolean getTranslucent() { return dark; }
    @Override public final TabToolbar2.Binding getBinding() {
        // A new TabToolbar2Views wrapper is built on each call from the binding's root, context,
        // state and lock.
        return new TabToolbar2Views(binding.target, binding.getContext(), binding.getState(), binding.getLock());
    }

    /** A row's touches go to its gesture listener (GestureHost's GestureTapListener): a tap selects its tab, the bar's tab gestures run on it. */
    @Override
    public final boolean onItemTouch(RecyclerView.ViewHolder holder, MotionEvent event) {
        // An unbound holder, or a position with no item, gives null, and the touch is then
        // reported as not handled.
        GestureHost item = (GestureHost) ListUtils.getOrNull(holder.getBindingAdapterPosition(), adapter);
        if (item == null || item.detector == null) return false;
        // The touched row's view is recorded on the item before its detector sees the event.
        item.view = holder.itemView;
        return item.detector.onTouchEvent(event);
    }
}
