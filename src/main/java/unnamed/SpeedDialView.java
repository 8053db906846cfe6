/*
 * Builds and runs the start page that a browser tab shows in place of a web page. The page is
 * either a grid of speed-dial items with optional search cards, or a profile placeholder while the
 * tab's state is started but not running. The constructor reuses a cached root from the shared
 * StartPageCache when one exists, applies preferences for icon shape, content width and card
 * position, and ends by calling loadItems; destroy hands the root back to that same cache.
 * loadItems turns the source's entities into URL, action or add items for the adapter, and swaps
 * the placeholder for the grid once the tab is running. updateLayout derives the column count and
 * side padding from the width, and saves measured sizes so a later page in the same orientation
 * can lay out before it is measured.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.common.model.LoadType;
import jp.prideto.berrybrowser.view_browser.ContentLayout;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.SerializationException;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.webkit.WebViewFeature;

public final class SpeedDialView implements PrimaryController, ItemActionListener {

    public final Context context;
    public final SpeedDialSource source;
    public final BrowserActivity viewData;
    public final BrowserTab tab;
    public final StartPageCache state;
    public final SpeedDialBinding binding;
    public final FrameLayout frame;
    public final BookmarkListAdapter2 adapter;
    public final TouchHelper touchHelper;
    public final GridLayoutManager layoutManager;
    public final ExtraProperty placeholder;
    public final ContentLayoutAdapter submitter;
    /**
     * Holds the source's lastUpdate mark for the list the adapter last received; loadItems
     * rebuilds only when the source's mark compares newer than this.
     */
    public long loadedAt;
    /**
     * Non-null only while the profile placeholder is up: it is set in the constructor and cleared
     * when loadItems swaps in the grid. getBackgroundColor returns the same value.
     */
    public Integer statusBarColor;
    /**
     * True while the frame holds the placeholder root rather than the grid root; loadItems checks
     * it on every call to know whether a swap may be due.
     */
    public boolean placeholderShown;

    public SpeedDialView(Context context, SpeedDialSource source, BrowserActivity viewData, BrowserTab browserTab, StartPageCache stringBuilderBuffer) {
        SpeedDialBinding viewBinding;
        TabSessionState states = browserTab.tabState;
        this.context = context;
        this.source = source;
        this.viewData = viewData;
        this.tab = browserTab;
        this.state = stringBuilderBuffer;
        // Reuse a previously inflated layout when one is cached
        kotlin.collections.ArrayDeque settings = stringBuilderBuffer.viewCache;
        // Takes from the front of the deque, which is where destroy inserts, so the most recently
        // pooled root is reused first; an empty cache yields null and a fresh inflate.
        View cachedView = (View) settings.removeFirstOrNull();
        if(cachedView == null) {
            viewBinding = SpeedDialBinding.bind(LayoutInflater.from(context).inflate(2131494374, null, false));
        }
        else {
            viewBinding = SpeedDialBinding.bind(cachedView);
        }
        MaterialButton materialButton = (MaterialButton) viewBinding.button;
        ContentLayout root = (ContentLayout) viewBinding.root;
        SearchCardBinding firstCardBinding = (SearchCardBinding) viewBinding.firstSearchCard;
        MaterialCardView firstCard = (MaterialCardView) firstCardBinding.primary;
        SearchCardBinding secondCardBinding = (SearchCardBinding) viewBinding.secondSearchCard;
        MaterialCardView secondCard = (MaterialCardView) secondCardBinding.primary;
        RecyclerView recyclerView = (RecyclerView) viewBinding.recyclerView;

        this.binding = viewBinding;
        // The placeholder binding comes through this provider wrapped in an ExtraProperty; it is
        // read with getValue only in the placeholder branch below and in loadItems.
        SwitchProvider providerFactory = new SwitchProvider(this, (byte) 19);
        this.placeholder = new ExtraProperty(providerFactory);

        this.submitter = new ContentLayoutAdapter(root, 0);
        ExtraProperty lazySpeedDial = this.placeholder;
        // Starts before any source update, so the first loadItems shows what the source holds.
        this.loadedAt = Long.MIN_VALUE;
        FrameLayout frameLayout = new FrameLayout(browserTab.webView.getContext());
        this.frame = frameLayout;
        // A tab that is started but not running shows the placeholder, and its status bar color is
        // fixed here.
        if(states.started && !states.running) {
            this.statusBarColor = context.getColor(2131100696);
        }

        AppContainer appPrefs = AppContainer.INSTANCE;
        SpeedDialPreferences speedDialPreferences = appPrefs.getSpeedDialPreferences();
        IconShape iconType;
        // Icon shape preference: 1 gives rounded, 2 gives rectangle, and any other value falls
        // back to circle.
        switch(((Number)speedDialPreferences.iconShapePref.getPreferenceValue(speedDialPreferences, SpeedDialPreferences.PROPERTIES[5])).intValue()) {
        case 1: {
            iconType = IconShape.ROUNDED;
            break;
        }
        case 2: {
            iconType = IconShape.RECTANGLE;
            break;
        }
        default:
            iconType = IconShape.CIRCLE;
        }
        this.adapter = new BookmarkListAdapter2(this, iconType);

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.adapter);
        // Starts with four columns only until updateLayout sets the span from the measured width.
        this.layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(this.layoutManager);
        HoverDragCallback hoverDragCallback = new HoverDragCallback(this);
        TouchHelper touchHelper = new TouchHelper(hoverDragCallback);
        this.touchHelper = touchHelper;
        // The same TouchHelper is attached for touch handling and also added as an item
        // decoration; destroy undoes both.
        touchHelper.attachToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(this.touchHelper);

        // Overscroll is turned off only below API 31; newer versions keep the default.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        ConstraintLayout constraintLayout = (ConstraintLayout)this.binding.container;
        SpeedDialPreferences widthPreferences = appPrefs.getSpeedDialPreferences();
        // Caps the content width at a dp preference converted to pixels.
        constraintLayout.setMaxWidth(DimensionUtils.dpIntToPx(((Number)widthPreferences.maxWidthPref.getPreferenceValue(widthPreferences, SpeedDialPreferences.PROPERTIES[3])).intValue()));

        // The int tag on each listener picks the target it serves: 0 for this button, 1 and 2 for
        // the visible search card and its tertiary button, and 3 for the placeholder button.
        materialButton.setOnClickListener(new SpeedDialClickListener(this, 0));
        materialButton.setOnLongClickListener(new SpeedDialLongClickListener(this, 0));

        SpeedDialPreferences positionPreferences = appPrefs.getSpeedDialPreferences();
        int opt_order = ((Number)positionPreferences.searchWidgetPositionPref.getPreferenceValue(positionPreferences, SpeedDialPreferences.PROPERTIES[4])).intValue();
        SearchCardBinding onmiBinding;
        // Position 0 shows the first card and 1 the second; any other value hides both and leaves
        // onmiBinding null, so none of the three card listeners below is set.
        switch(opt_order) {
        case 0: {
            firstCard.setVisibility(View.VISIBLE);
            secondCard.setVisibility(View.GONE);
            onmiBinding = firstCardBinding;
            break;
        }
        case 1: {
            firstCard.setVisibility(View.GONE);
            secondCard.setVisibility(View.VISIBLE);
            onmiBinding = secondCardBinding;
            break;
        }
        default:
            firstCard.setVisibility(View.GONE);
            secondCard.setVisibility(View.GONE);
            onmiBinding = null;
        }

        if(onmiBinding != null) {
            ((MaterialCardView) onmiBinding.primary).setOnClickListener(new SpeedDialClickListener(this, 1));
        }
        if(onmiBinding != null) {
            ((MaterialCardView) onmiBinding.primary).setOnLongClickListener(new SpeedDialLongClickListener(this, 1));
        }
        if(onmiBinding != null) {
            ((MaterialButton) onmiBinding.tertiary).setOnClickListener(new SpeedDialClickListener(this, 2));
        }

        // In the placeholder branch the grid root is not added to the frame, and the grid layout
        // does not run until loadItems finds the tab running.
        if(states.started && !states.running) {
            ((ProfilePlaceholderBinding) lazySpeedDial.getValue()).button.setOnClickListener(new SpeedDialClickListener(this, 3));
            // Without multi-profile WebView support, the placeholder's message is replaced with a
            // different string resource.
            if(!WebViewFeature.isFeatureSupported("MULTI_PROFILE")) {
                ((ProfilePlaceholderBinding) lazySpeedDial.getValue()).message.setText(2131886677);
            }
            this.frame.addView(((ProfilePlaceholderBinding) lazySpeedDial.getValue()).root);
            this.placeholderShown = true;
            browserTab.hiddenFlag = true;
            BrowserActivity activity = (BrowserActivity) viewData;

            // Only incognito tabs post a ThumbnailLoader after the placeholder is shown.
            if(browserTab.incognito) {
                BrowserTab.postViewAction(browserTab, new ThumbnailLoader(browserTab, activity, 1));
            }
        }
        else {
            frameLayout.addView(root);
            // When the saved size came from the same orientation, the grid gets its columns and
            // padding from it right away, before this root is measured; updateGridOnLayout then
            // works from real sizes.
            if(context.getResources().getConfiguration().orientation == ((SavedLayoutSize) this.state.layoutSize).orientation) {
                this.updateLayout(true);
            }

            this.updateGridOnLayout();
        }

        // Runs in both branches, so the adapter holds items even while the placeholder covers the
        // grid.
        this.loadItems();
    }

    @Override
    public View getView() {
        return this.frame;
    }

    /** The tab's touch callback goes to the grid root, as BrowserTab hands it to each page it shows. */
    @Override
    public void setCallback(kotlin.jvm.functions.Function1 callback) {
        this.submitter.bindTouchInterceptor(callback);
    }

    /** Nothing runs in the page while the tab is paused. */
    @Override
    public void pause() {
    }

    /** Detaches the touch callback but keeps the views; destroy pools them. */
    @Override
    public void release() {
        this.submitter.bindTouchInterceptor(null);
    }

    /**
     * Shows a popup anchored to the long-pressed view with two entries; each
     * MenuItemClickListener5 gets the item plus tag 0 or 1 to tell the entries apart.
     */
    public final void showItemMenu(ListItem dialItem, View anchor) {
        DialogCheckViews popupWindow = new DialogCheckViews(this.context, anchor, 0);
        MenuBuilder menu = (MenuBuilder)popupWindow.menu;
        MenuItem menuItem = menu.add(2131886429);
        MenuItemClickListener5 menuItemClickListenerEx = new MenuItemClickListener5(this, dialItem, 0);
        menuItem.setOnMenuItemClickListener(menuItemClickListenerEx);

        MenuItem secondMenuItem = menu.add(2131886396);
        MenuItemClickListener5 secondClickListener = new MenuItemClickListener5(this, dialItem, 1);
        secondMenuItem.setOnMenuItemClickListener(secondClickListener);

        popupWindow.show();
    }

    @Override
    public void destroy() {
        // Removes whichever root is shown, grid or placeholder, so the pooled grid root has no
        // parent when a later page's constructor adds it to its own frame.
        this.frame.removeAllViews();
        this.submitter.bindTouchInterceptor(null);
        ((RecyclerView) this.binding.recyclerView).setAdapter(null);
        RecyclerView recyclerView = (RecyclerView) this.binding.recyclerView;
        recyclerView.setLayoutManager(null);
        recyclerView.removeItemDecoration(this.touchHelper);
        TouchHelper touchHelper = this.touchHelper;
        // ItemTouchHelper ends its recover animations itself (private mRecoverAnimations) in attachToRecyclerView(null) below (the loop stands in build-tools/library-kinds).

        this.touchHelper.attachToRecyclerView(null);
        // Return the layout to the cache, keeping it below four entries
        kotlin.collections.ArrayDeque pool = this.state.viewCache;
        while(pool.size() >= 4) {
            pool.removeFirstOrNull();
        }

        ContentLayout root = (ContentLayout)this.binding.root;
        // Inserted at the front, the same end the constructor takes from.
        pool.add(0, root);
    }

    /**
     * Dispatches on the item's class. A URL item opens in this tab, an action item runs through
     * the activity, and the add item opens a bookmark picker; any other ListItem throws
     * NoWhenBranchMatchedException.
     */
    @Override
    public void onItemClick(int position, Object item) {
        ListItem dialItem = (ListItem)item;
        boolean isUrl = dialItem instanceof UrlItem;
        BrowserActivity onBrowserEventListener = this.viewData;
        if(isUrl) {
            BrowserTab tab = this.tab;
            NavLock openMode = tab.entry.navLock;
            int modeIndex;
            // With no nav lock the URL opens in the current tab. Otherwise the lock's ordinal goes
            // through openModeMap: 1 opens a new tab to the right, 2 a background tab to the
            // right, and any other mapped value throws.
            if(openMode == null) {
                modeIndex = -1;
            }
            else {
                modeIndex = SpeedDialWhenMappings.openModeMap[openMode.ordinal()];
            }
            LoadType profileType;
            switch(modeIndex) {
            case -1: {
                profileType = LoadType.CURRENT;
                break;
            }
            case 1: {
                profileType = LoadType.NEW_RIGHT;
                break;
            }
            case 2: {
                profileType = LoadType.BACKGROUND_RIGHT;
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
            }

            String str = ((UrlItem)dialItem).url;
            ((BrowserActivity)onBrowserEventListener).openUrl(tab, str, profileType);
            return;
        }

        if(dialItem instanceof ActionItem2) {
            Action action = ((ActionItem2)dialItem).action;
            ((BrowserActivity)onBrowserEventListener).performAction(action);
            return;
        }

        if(dialItem instanceof AddItem) {
            BrowserActivity browserActivity = (BrowserActivity)onBrowserEventListener;
            BookmarkSelectListener bookmarkSelectListener = new BookmarkSelectListener();
            browserActivity.dialogLauncher.show(bookmarkSelectListener);
            return;
        }

        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void refresh() {
        // Rebinds every row without rebuilding the list; replacing the list is done by loadItems.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * With useSavedSize the width and height come from the cache instead of the views. For
     * example, with width 1080 px, margin 48 px and item width 240 px: columns = (1080 - 96) / 240
     * = 4, leftover = 1080 - 960 = 120, and side padding = 120 / 2 - 1 = 59 px on each side.
     */
    public final void updateLayout(boolean useSavedSize) {
        int dialWidth = (int)(useSavedSize ? ((SavedLayoutSize) this.state.layoutSize).width : ((RecyclerView) this.binding.recyclerView).getWidth());
        int dialHeight = useSavedSize ? ((SavedLayoutSize) this.state.layoutSize).height : ((ContentLayout)this.binding.root).getHeight();

        SpeedDialPreferences marginPreferences = AppContainer.INSTANCE.getSpeedDialPreferences();
        int marginSizePixels = DimensionUtils.dpIntToPx(((Number)marginPreferences.horizontalMarginPref.getPreferenceValue(marginPreferences, SpeedDialPreferences.PROPERTIES[2])).intValue());
        SpeedDialPreferences itemWidthPreferences = AppContainer.INSTANCE.getSpeedDialPreferences();
        int itemWidth = DimensionUtils.dpIntToPx(((Number)itemWidthPreferences.itemWidthPref.getPreferenceValue(itemWidthPreferences, SpeedDialPreferences.PROPERTIES[1])).intValue());
        // A non-positive item width is treated as unset, and 80 dp becomes the column width.
        Integer configuredWidth = itemWidth > 0 ? itemWidth : null;
        int minColumnWidth = configuredWidth != null ? configuredWidth.intValue() : DimensionUtils.dpIntToPx(80);

        int columns = (dialWidth - marginSizePixels * 2) / minColumnWidth;
        // Keeps at least one column, even when the width minus both margins is smaller than one
        // column or negative.
        int span = columns >= 1 ? columns : 1;

        int widthSpacePixels = dialWidth - minColumnWidth * span;
        int horizontalSidePixels = widthSpacePixels / 2 - 1;

        // Negative padding, as when one column is wider than the dial, is clamped to 0.
        int sidePadding = horizontalSidePixels >= 0 ? horizontalSidePixels : 0;

        TextView errorText = (TextView) this.binding.titleText;

        // The title is hidden on dials 480 dp tall or less; 0 is View.VISIBLE.
        int isVisibleOrGone = dialHeight <= DimensionUtils.dpIntToPx(480) ? View.GONE : 0;
        errorText.setVisibility(isVisibleOrGone);

        RecyclerView recyclerViewSpeedDial = (RecyclerView) this.binding.recyclerView;
        recyclerViewSpeedDial.setPadding(sidePadding, recyclerViewSpeedDial.getPaddingTop(), sidePadding, recyclerViewSpeedDial.getPaddingBottom());
        this.layoutManager.setSpanCount(span);
        // Only measured sizes are saved, together with the current orientation, so the constructor
        // and loadItems can reuse them for a page in the same orientation.
        if(!useSavedSize) {
            ((SavedLayoutSize) this.state.layoutSize).orientation = this.context.getResources().getConfiguration().orientation;
            SavedLayoutSize size = (SavedLayoutSize) this.state.layoutSize;
            ContentLayout root = (ContentLayout)this.binding.root;
            root.getWidth();
            size.height = root.getHeight();
            size.width = recyclerViewSpeedDial.getWidth();
            recyclerViewSpeedDial.getHeight();
        }
    }

    @Override
    public void loadItems() {
        // A placeholder page becomes the grid the first time loadItems sees the tab running. It
        // then runs the same layout steps as the constructor's grid branch and clears the status
        // bar color.
        if(this.placeholderShown) {
            BrowserTab tab = this.tab;
            if(tab.tabState.running) {
                this.placeholderShown = false;
                ContentLayout root = ((ProfilePlaceholderBinding)this.placeholder.getValue()).root;
                FrameLayout parentFrameLayout = this.frame;
                parentFrameLayout.removeView(root);
                parentFrameLayout.addView(((ContentLayout)this.binding.root));

                if(this.context.getResources().getConfiguration().orientation == ((SavedLayoutSize) this.state.layoutSize).orientation) {  // orientation
                    this.updateLayout(true);
                }

                this.updateGridOnLayout();

                this.statusBarColor = null;
                tab.onResume();
                tab.hiddenFlag = true;
                BrowserActivity activity = (BrowserActivity)this.viewData;
                if(tab.incognito) {
                    BrowserTab.postViewAction(tab, new ThumbnailLoader(tab, activity, 1));
                }
            }
        }

        SpeedDialSource onSpeedDialLoadCompletedListener = this.source;
        // Skips the rebuild when loadedAt compares equal to or later than the source's lastUpdate;
        // since loadedAt is set to lastUpdate at the end, a second call with no source update
        // returns here.
        if(TimeMarks.compare(this.loadedAt, ((DialogPresenter)onSpeedDialLoadCompletedListener).lastUpdate) >= 0) {
            return;
        }

        ArrayList items = new ArrayList();
        List sourceItems = ((DialogPresenter)onSpeedDialLoadCompletedListener).items;
        // An empty source is seeded from the history store only while the initialized flag is
        // false; once the flag is set, an empty source stays empty.
        if(sourceItems.isEmpty()) {
            AppPrefs appPrefs = AppContainer.INSTANCE.getAppPrefs();
            AppPrefs browserPreferences = appPrefs;
            // Seed the speed dial from history only once
            if(!((Boolean) browserPreferences.speedDialInitialized.getPreferenceValue(browserPreferences, AppPrefs.PROPERTIES[10]))) {
                sourceItems = ((DialogPresenter)onSpeedDialLoadCompletedListener).historyStore.loadAll();
                ((DialogPresenter)onSpeedDialLoadCompletedListener).items = sourceItems;
                AppPrefs updatedPreferences = appPrefs;
                updatedPreferences.speedDialInitialized.setPreferenceValue(updatedPreferences, AppPrefs.PROPERTIES[10], Boolean.TRUE);

                DispatcherIO dispatcher = DispatcherIO.INSTANCE;
                androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleScopes.scopeOf(((DialogPresenter)onSpeedDialLoadCompletedListener).viewModel);
                // The seeded list is also handed to a coroutine on the IO dispatcher, in the
                // presenter view model's scope.
                CoroutineLauncher.launch(scope, dispatcher, null, new DeleteItemAction(((DialogPresenter)onSpeedDialLoadCompletedListener), sourceItems, null, 18), 2);
            }
        }

        // The initial capacity uses the source's size when it is a collection, otherwise 10.
        ArrayList entries = new ArrayList(CollectionUtils2.collectionSizeOrDefault(((Iterable)sourceItems), 10));
        Iterator sourceIterator = ((Iterable)sourceItems).iterator();
        while(sourceIterator.hasNext()) {
            entries.add(new SpeedDialRecord(((SpeedDialEntity)sourceIterator.next())));
        }

        Iterator entryIterator = entries.iterator();
        while(entryIterator.hasNext()) {
            SpeedDialRecord entry = (SpeedDialRecord)entryIterator.next();
            SpeedDialEntity id = entry.idData;
            SpeedDialEntity title = entry.titleData;
            SpeedDialEntity url = entry.urlData;
            SpeedDialEntity thumbnail = entry.thumbnailData;
            boolean isAction;
            // A null or empty URL is never treated as an action; it becomes a UrlItem carrying
            // that URL unchanged.
            if(url.url != null && url.url.length() != 0) {
                isAction = IntParser.startsWith(url.url, "action:", true);
            }
            else {
                isAction = false;
            }

            if(isAction) {
                Action action;
                try {
                    // The scheme-specific part is the text after the scheme; for example
                    // "action:{...}" passes "{...}" to the JSON decoder.
                    String schemeSpecificPart = Uri.parse(url.url).getSchemeSpecificPart();
                    action = (Action)((xa3)StateFlowFactory.json.getValue()).a(IdPolymorphicSerializer.INSTANCE, schemeSpecificPart);
                }
                catch(SerializationException unused_ex) {
                    // JSON that fails to decode does not drop the entry; the entry becomes an
                    // action item holding the fallback from StateFlowFactory.create(0).
                    action = StateFlowFactory.create(0);
                }

                ActionItem2 item = new ActionItem2(id.id, title.title, thumbnail.thumbnail, action);
                items.add(item);
            }
            else {
                items.add(new UrlItem(id.id, title.title, thumbnail.thumbnail, url.url));
            }
        }

        SpeedDialPreferences speedDialPreferences = AppContainer.INSTANCE.getSpeedDialPreferences();
        // When enabled, the add item is appended after every dial, so it always comes last.
        if((Boolean) speedDialPreferences.showAddButtonPref.getPreferenceValue(speedDialPreferences, SpeedDialPreferences.PROPERTIES[9])) {
            items.add(new AddItem(this.context.getString(2131886236)));
        }

        this.adapter.submitList(((List)items));
        // Recorded only after submitList succeeds; if anything above throws, loadedAt keeps its
        // old mark and the next call tries again.
        this.loadedAt = ((DialogPresenter)onSpeedDialLoadCompletedListener).lastUpdate;
    }

    // Named only by TabWebViewClient.onPageStarted; members from that call.
    /** The mode of the web view the start page stands in for (set when the page is built; no file reads it). */
    public jp.prideto.berrybrowser.webview.model.WebViewMode displayMode;

    public final void setDisplayMode(jp.prideto.berrybrowser.webview.model.WebViewMode displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public void applyDarkMode(boolean darkMode) {
        applyTheme(darkMode);
    }

    /**
     * Returns the same value as the status bar color, so it is non-null only while the placeholder
     * color is set.
     */
    @Override
    public Integer getBackgroundColor() {
        return getStatusBarColor();
    }

    @Override
    public Integer getStatusBarColor() {
        return this.statusBarColor;
    }

    @Override
    public void applyTheme(boolean isDarkMode) {
        ColorStateList iconTint;
        ColorStateList rippleColor;
        int textColor;
        int cardColor;
        int backgroundColor;
        boolean darkMode;
        SpeedDialPreferences speedDialPreferences = AppContainer.INSTANCE.getSpeedDialPreferences();
        int themeMode = ((Number)speedDialPreferences.themePref.getPreferenceValue(speedDialPreferences, SpeedDialPreferences.PROPERTIES[0])).intValue();
        // Theme preference: 1 forces dark and 2 forces light. Any other value follows isDarkMode,
        // but only when the context's theme is not light.
        if(themeMode == 1) {
            darkMode = true;
        }
        else {
            darkMode = themeMode != 2 && isDarkMode && !ViewUtils.isLightTheme(this.context) ? true : false;
        }

        if(darkMode) {
            backgroundColor = this.context.getColor(2131100695);
            cardColor = this.context.getColor(2131100703);
            textColor = this.context.getColor(2131100711);
            iconTint = this.context.getColorStateList(2131100707);
            rippleColor = this.context.getColorStateList(2131100709);
        }
        else {
            backgroundColor = this.context.getColor(2131100697);
            cardColor = this.context.getColor(2131100704);
            textColor = this.context.getColor(2131100712);
            iconTint = this.context.getColorStateList(2131100708);
            rippleColor = this.context.getColorStateList(2131100710);
        }

        ContentLayout root = (ContentLayout)this.binding.root;
        // Both cards are themed whether or not they are visible.
        SearchCardBinding secondCardBinding = (SearchCardBinding)this.binding.secondSearchCard;
        SearchCardBinding firstCardBinding = (SearchCardBinding)this.binding.firstSearchCard;
        root.setBackgroundColor(backgroundColor);
        ((TextView)this.binding.titleText).setTextColor(textColor);
        ((MaterialButton)this.binding.button).setIconTint(iconTint);
        ((MaterialCardView)firstCardBinding.primary).setCardBackgroundColor(cardColor);
        ((MaterialCardView)secondCardBinding.primary).setCardBackgroundColor(cardColor);
        ((MaterialCardView)firstCardBinding.primary).setRippleColor(rippleColor);
        ((MaterialCardView)secondCardBinding.primary).setRippleColor(rippleColor);
        ((TextView)firstCardBinding.secondary).setTextColor(textColor);
        ((TextView)secondCardBinding.secondary).setTextColor(textColor);
        ((MaterialButton)firstCardBinding.tertiary).setIconTint(iconTint);
        ((MaterialButton)secondCardBinding.tertiary).setIconTint(iconTint);
        BookmarkListAdapter2 recyclerViewAdapter = this.adapter;
        // The adapter keeps the dark flag and fill color for binding, and notifyDataSetChanged
        // makes existing rows pick them up.
        recyclerViewAdapter.darkTheme = darkMode;
        recyclerViewAdapter.fillColor = backgroundColor;
        recyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void applyInsets(TouchInterceptor touchInterceptor) {
        // Passes the interceptor to the same submitter that setCallback, release and destroy use.
        this.submitter.bindTouchInterceptor(touchInterceptor);
    }

    @Override
    public void updateGridOnLayout() {
        ContentLayout root = (ContentLayout)this.binding.root;
        // Computes at once only when the root is laid out with no layout pending; otherwise it
        // hands the work to a layout-change listener on the root.
        if(root.isLaidOut() && !root.isLayoutRequested()) {
            this.updateLayout(false);
        }
        else {
            root.addOnLayoutChangeListener(new LayoutChangeHandler(6, this));
        }
    }

    @Override
    public boolean onItemLongClick(int position, Object item, View view) {
        ListItem dialItem = (ListItem)item;
        // The add item has no menu; returning false leaves its long press unconsumed.
        if(dialItem instanceof AddItem) {
            return false;
        }

        // When long press is set to drag, the menu is skipped and false is returned.
        if((AppContainer.INSTANCE.getSpeedDialPreferences()).isLongPressDrag()) {
            return false;
        }

        this.showItemMenu(dialItem, view);
        return true;
    }
}
