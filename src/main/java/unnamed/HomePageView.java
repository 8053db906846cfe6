/*
 * Builds and drives the start-page grid shown in a browser tab. The constructor takes a recycled
 * binding from config.third and wires the grid adapter, the drag helper and the search widget. It
 * then puts either a profile placeholder or the grid into one FrameLayout container. refreshItems
 * swaps the placeholder for the grid once the tab's profile is ready, and rebuilds the item list
 * when the StartPageRepository reports a newer updatedAt. updateSpanCount fits the number of
 * columns to the measured width and saves that size in config.first, so later views can reuse it.
 * Clicks on items are forwarded to the hosting BrowserActivity.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import android.view.Menu;
import androidx.appcompat.widget.PopupMenu;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;
import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.view_browser.ContentLayout;

import kotlinx.serialization.SerializationException;
import androidx.lifecycle.LifecycleCoroutineScope;
import jp.prideto.berrybrowser.R;
import kotlin.jvm.internal.Intrinsics;

public final class HomePageView implements ViewProvider, ItemActionListener {

    public final Context context;
    public final StartPageSource model;
    public final BrowserActivity host;
    public final WebTab tab;
    public final StartPageBinding binding;
    /**
     * Built from a SwitchProvider of kind 19; its value is read as the ProfilePlaceholderBinding
     * whose root replaces the grid while the profile is not ready.
     */
    public final ExtraProperty lazyBinding;
    public final BrowserViewAdapter contentAdapter;
    public final FrameLayout container;
    public final StartPageAdapter adapter;
    public final GridLayoutManager layoutManager;
    public final ArgumentProperty2 config;
    public final ItemTouchHelper dragHelper;
    /**
     * A time reading compared with the repository's updatedAt; refreshItems rebuilds the items
     * only when updatedAt is newer, then advances this value to it.
     */
    public long lastUpdateTime;
    public PopupMenu popupMenu;
    /**
     * True while the placeholder occupies the container; refreshItems clears it when it swaps in
     * the grid.
     */
    public boolean multiProfileActive;
    /**
     * Holds the start_page_badge color while the placeholder is shown and null afterwards;
     * getBadgeCount returns it unchanged.
     */
    public Integer themeColor;

    public HomePageView(Context context, StartPageSource model, BrowserActivity host, WebTab tab, ArgumentProperty2 config) {
        this.context = context;
        this.model = model;
        this.host = host;
        this.tab = tab;
        this.config = config;

        // The binding is obtained from the recycler in config.third rather than inflated here, so
        // its views may already have been used by an earlier page.
        StartPageBinding binding = (StartPageBinding) ((ViewRecycler) config.third).obtain(LayoutInflater.from(context));

        View menuButton = binding.menuButton;
        WidgetBinding searchWidget1 = binding.searchWidget1;
        MaterialCardView cardView1 = (MaterialCardView) searchWidget1.card;
        WidgetBinding searchBarItem = binding.searchWidget2;
        MaterialCardView cardView2 = (MaterialCardView) searchBarItem.card;

        RecyclerView recyclerView = binding.recyclerView;

        this.binding = binding;

        final SwitchProvider switchProvider = new SwitchProvider(this, (byte) 19);
        lazyBinding = new ExtraProperty(switchProvider);

        contentAdapter = new BrowserViewAdapter(binding.root);

        ExtraProperty extraProperty = lazyBinding;
        long now = ElapsedTimer.elapsedNanos();
        Duration.Companion durationCompanion = Duration.Companion;
        // Sets the starting reading against which refreshItems compares the repository's updatedAt
        // on its first call at the end of this constructor.
        this.lastUpdateTime = TimeMarks.minus(now, DurationKt.toDuration(System.nanoTime(), DurationUnit.NANOSECONDS));

        // getView always returns this container, so swapping its child between placeholder and
        // grid never changes the view handed to the tab.
        FrameLayout frameLayout = new FrameLayout(tab.holder.context);
        frameLayout.setId(R.id.start_page_content);
        this.container = frameLayout;

        TabSessionState tabSettings = tab.settings;
        boolean profileTab = tabSettings.profileTab;
        // A profile tab whose profile is not yet ready shows the placeholder; the same test picks
        // that path further down.
        if (profileTab && !tabSettings.profileReady) {

            this.themeColor = context.getColor(R.color.start_page_badge);
        }

        SpeedDialPreferences styleSettings = AppContainer.INSTANCE.getSpeedDialPreferences();
        int itemStyle = ((Number) styleSettings.iconShapePref.getValue(styleSettings, SpeedDialPreferences.$$delegatedProperties[5])).intValue();
        // Maps the icon shape preference to an adapter view type: 1 gives 2, 2 gives 3, and any
        // other value gives 1.
        int viewType = itemStyle != 1 ? itemStyle != 2 ? 1 : 3 : 2;
        StartPageAdapter adapter = new StartPageAdapter(this, viewType);
        this.adapter = adapter;
        Owner2 owner = (Owner2) config.second;
        // Starts the adapter from the dark-mode flag and background that the shared Owner2 last
        // recorded, so updateColors only notifies the adapter when they really change.
        adapter.darkMode = owner.darkMode;
        adapter.backgroundColor = owner.backgroundColor;

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Four columns is only the starting value; updateSpanCount replaces it once a width is
        // known.
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 4);
        this.layoutManager = layoutManager;
        recyclerView.setLayoutManager(layoutManager);

        dragHelper = new ItemTouchHelper(new ItemDragCallback(this));
        dragHelper.attachToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(dragHelper);
        // Below API 31, overscroll mode 2 (OVER_SCROLL_NEVER) turns off the overscroll glow.
        if (Build.VERSION.SDK_INT < 31) {
            recyclerView.setOverScrollMode(2);
        }
        ConstraintLayout contentRoot = binding.contentRoot;
        SpeedDialPreferences startPageSettingsMax = AppContainer.INSTANCE.getSpeedDialPreferences();
        // The max-width preference is stored in dp and converted to pixels here.
        contentRoot.setMaxWidth(ViewUtils.dpToPx(((Number) startPageSettingsMax.maxWidthPref.getValue(startPageSettingsMax, SpeedDialPreferences.$$delegatedProperties[3])).intValue()));

        menuButton.setOnClickListener(new StartPageClickListener(this, (byte) 0));
        menuButton.setOnLongClickListener(new StartPageLongClickListener(this, (byte) 0));

        SpeedDialPreferences startPageSettings = AppContainer.INSTANCE.getSpeedDialPreferences();
        int searchWidgetPosition = ((Number) startPageSettings.searchWidgetPositionPref.getValue(startPageSettings, SpeedDialPreferences.$$delegatedProperties[4])).intValue();
        // Position 0 shows the first widget, 1 the second, and any other value hides both;
        // searchBarItem ends up as the visible widget or null. Visibility 0 is VISIBLE and 8 is
        // GONE.
        if (searchWidgetPosition == 0) {
            cardView1.setVisibility(0);
            cardView2.setVisibility(8);
            searchBarItem = searchWidget1;
        } else if (searchWidgetPosition == 1) {
            cardView1.setVisibility(8);
            cardView2.setVisibility(0);
        } else {
            cardView1.setVisibility(8);
            cardView2.setVisibility(8);
            searchBarItem = null;
        }

        // Only the visible widget gets listeners: click and long-click of kind 1 on its card, and
        // a click of kind 2 on its button.
        if (searchBarItem != null) {
            MaterialCardView card = (MaterialCardView) searchBarItem.card;
            card.setOnClickListener(new StartPageClickListener(this, (byte) 1));
            MaterialCardView card2 = (MaterialCardView) searchBarItem.card;
            card2.setOnLongClickListener(new StartPageLongClickListener(this, (byte) 1));
            MaterialButton voiceButton = (MaterialButton) searchBarItem.button;
            voiceButton.setOnClickListener(new StartPageClickListener(this, (byte) 2));
        }

        if (profileTab && !tabSettings.profileReady) {
            ProfilePlaceholderBinding placeholder = (ProfilePlaceholderBinding) lazyBinding.getValue();
            placeholder.button.setOnClickListener(new StartPageClickListener(this, (byte) 3));

            // Without the MULTI_PROFILE flag, the placeholder shows the pro-feature message in
            // place of its own text.
            if (!FeatureFlags2.isEnabled("MULTI_PROFILE")) {
                placeholder.message.setText(R.string.pro_feature_unavailable_message);
            }

            // extraProperty is the same object as lazyBinding, so this adds the placeholder whose
            // button was just wired.
            frameLayout.addView(((ProfilePlaceholderBinding) extraProperty.getValue()).root);

            this.multiProfileActive = true;

            tab.pendingRefresh = true;
            BrowserActivity activity = (BrowserActivity) this.host;
            // The TabTask is posted only while the tab is attached; otherwise only pendingRefresh
            // records that the tab needs refreshing.
            if (tab.attached) {
                tab.container.post(new TabTask(tab, activity, (byte) 1));
            }
        } else {
            frameLayout.addView(binding.root);

            int orientation = context.getResources().getConfiguration().orientation;
            // config.first keeps orientation in first, root height in second and RecyclerView
            // width in third, as saved by updateSpanCount(false).
            IntTriple size = (IntTriple) config.first;
            // Reuse the saved size while the orientation is unchanged
            if (orientation == size.first) {
                this.updateSpanCount(true);
            }
            // Even after reusing the saved size, the columns are recomputed from the real size
            // once the root has been laid out.
            this.adjustWhenLaidOut();
        }

        // Fills the adapter right away; in the placeholder path it also swaps in the grid if the
        // profile became ready in the meantime.
        refreshItems();
    }

    @Override
    public View getView() {
        return container;
    }

    /**
     * Applies the day or night start-page palette. The theme preference 1 forces night and 2
     * forces day; any other value picks night only when useLightTheme is true and
     * GlanceWidgetUtils.isLightTheme(context) is false. Example: preference 0, useLightTheme true,
     * context not light gives night colors.
     */
    public void updateColors(boolean useLightTheme) {
        Owner2 owner = (Owner2) config.second;
        SpeedDialPreferences startPageSettings = AppContainer.INSTANCE.getSpeedDialPreferences();
        int backgroundColor = ((Number) startPageSettings.themePref.getValue(startPageSettings, SpeedDialPreferences.$$delegatedProperties[0])).intValue();

        boolean invertImages = backgroundColor == 1 || (backgroundColor != 2 && useLightTheme && !GlanceWidgetUtils.isLightTheme(context));
        int background;
        int cardBackground;
        ColorStateList iconTint;
        ColorStateList rippleColor;
        int text;
        if (invertImages) {
            background = context.getColor(R.color.homepage_background_night);
            cardBackground = context.getColor(R.color.homepage_card_background_night);
            text = context.getColor(R.color.homepage_text_night);
            iconTint = context.getColorStateList(R.color.homepage_icon_tint_night);
            rippleColor = context.getColorStateList(R.color.homepage_card_ripple_night);
        } else {
            background = context.getColor(R.color.homepage_background_day);
            cardBackground = context.getColor(R.color.homepage_card_background_day);
            text = context.getColor(R.color.homepage_text_day);
            iconTint = context.getColorStateList(R.color.homepage_icon_tint_day);
            rippleColor = context.getColorStateList(R.color.homepage_card_ripple_day);
        }

        StartPageBinding binding = this.binding;
        View rootView = binding.root;
        WidgetBinding searchWidget2 = binding.searchWidget2;
        WidgetBinding searchWidget1 = binding.searchWidget1;
        rootView.setBackgroundColor(background);
        binding.titleText.setTextColor(text);
        binding.menuButton.setIconTint(iconTint);

        ((MaterialCardView) searchWidget1.card).setCardBackgroundColor(cardBackground);
        ((MaterialCardView) searchWidget2.card).setCardBackgroundColor(cardBackground);
        ((MaterialCardView) searchWidget1.card).setRippleColor(rippleColor);
        ((MaterialCardView) searchWidget2.card).setRippleColor(rippleColor);
        ((TextView) searchWidget1.label).setTextColor(text);
        ((TextView) searchWidget2.label).setTextColor(text);
        ((MaterialButton) searchWidget1.button).setIconTint(iconTint);
        ((MaterialButton) searchWidget2.button).setIconTint(iconTint);

        // The adapter is notified through j() only if the dark flag or background actually
        // changed. Each new value is also written to Owner2, so the next page built with the same
        // config starts with it.
        boolean adapterChanged = false;
        StartPageAdapter adapter = this.adapter;
        if (adapter.darkMode != invertImages) {
            adapter.darkMode = invertImages;
            owner.darkMode = invertImages;
            adapterChanged = true;
        }
        if (adapter.backgroundColor != background) {
            adapter.backgroundColor = background;
            owner.backgroundColor = background;
            adapterChanged = true;
        }
        if (adapterChanged) {
            adapter.j();
        }
    }

    /**
     * Computes the columns now only if the root is laid out and no layout is pending. Otherwise it
     * waits: a layout-change listener of kind 7 does the work after the next layout, when the
     * widths are final.
     */
    public void adjustWhenLaidOut() {
        View root = binding.root;
        if (root.isLaidOut()) {
            if (root.isLayoutRequested()) {
                root.addOnLayoutChangeListener(new LayoutChangeListener(this, (byte) 7));
            } else {
                updateSpanCount(false);
            }
        } else {
            root.addOnLayoutChangeListener(new LayoutChangeListener(this, (byte) 7));
        }
    }

    @Override
    public void onItemClick(int id, Object item) {
        ListItem itemState = (ListItem) item;

        if (itemState instanceof UrlItem) {
            jp.prideto.berrybrowser.common.model.LoadType webViewType;
            WebTab tab = this.tab;
            NavLock tabPreference = tab.tabData.navLock;
            int i = tabPreference == null ? -1 : SpeedDialWhenMappings.openModeMap[tabPreference.ordinal()];
            if (i == -1) {
                webViewType = jp.prideto.berrybrowser.common.model.LoadType.CURRENT;
            } else if (i == 1) {
                webViewType = jp.prideto.berrybrowser.common.model.LoadType.NEW_RIGHT;
            } else {
                if (i != 2) {
                    InsetsHandler.throwNoWhenBranch();
                    return;
                }
                webViewType = jp.prideto.berrybrowser.common.model.LoadType.BACKGROUND_RIGHT;
            }
            String url = ((UrlItem) itemState).url;
            ((BrowserActivity) this.host).loadUrl(tab, url, webViewType);
            return;
        }
        if (itemState instanceof ActionItem2) {
            Action action = ((ActionItem2) itemState).action;
            ((BrowserActivity) this.host).openPageOnView(action, null);
            return;
        }
        if (itemState instanceof AddItem) {
            BrowserActivity activity = (BrowserActivity) this.host;
            NewEntryRequest request = new NewEntryRequest();
            activity.addItemLauncher.b(request);
        } else {
            InsetsHandler.throwNoWhenBranch();
        }
    }

    /**
     * Does two independent steps in order. First it replaces the placeholder with the grid once
     * the profile is ready. Then it rebuilds the items if the repository changed since
     * lastUpdateTime.
     */
    public void refreshItems() {
        Context context = this.context;
        if (this.multiProfileActive) {
            TabSessionState cancellationSignal2 = this.tab.settings;
            if (cancellationSignal2.profileReady) {
                this.multiProfileActive = false;
                ContentLayout incognitoLayout = ((ProfilePlaceholderBinding) this.lazyBinding.getValue()).root;
                FrameLayout parent = this.container;
                // The placeholder is removed before the grid root is added, so the container holds
                // one child at a time.
                parent.removeView(incognitoLayout);
                parent.addView(this.binding.root);
                int orientation = context.getResources().getConfiguration().orientation;
                IntTriple size = (IntTriple) this.config.first;
                boolean landscape = orientation == size.first;
                if (landscape) {
                    this.updateSpanCount(true);
                }
                this.adjustWhenLaidOut();
                // Clearing themeColor makes getBadgeCount return null from now on, and
                // updateBackground lets the tab pick up the change.
                this.themeColor = null;
                WebTab tab = this.tab;
                tab.updateBackground();
                tab.pendingRefresh = true;
                BrowserActivity activity = (BrowserActivity) this.host;
                if (tab.attached) {
                    tab.container.post(new TabTask(tab, activity, (byte) 1));
                }

            }
        }

        StartPageAdapter adapter = this.adapter;
        StartPageSource homeModel = this.model;
        long lastUpdate = this.lastUpdateTime;
        // Rebuilds only when the stored reading compares below updatedAt. Because lastUpdateTime
        // is advanced at once, a second call without a repository change does nothing.
        if (ValueTimeMark.compareReadings(lastUpdate, ((StartPageRepository) homeModel).updatedAt) < 0) {
            this.lastUpdateTime = ((StartPageRepository) homeModel).updatedAt;
            ArrayList<ListItem> newItems = new ArrayList<ListItem>();
            // Default entries are loaded only when the repository is empty and the
            // speedDialInitialized flag is still false. The flag is set before the background job
            // runs, so this branch is not taken again.
            if (((StartPageRepository) homeModel).entries.isEmpty()) {
                AppPrefs appPrefs = AppContainer.INSTANCE.getAppPrefs();

                // Default entries are only loaded once
                if (!(Boolean) appPrefs.speedDialInitialized.getValue(appPrefs, AppPrefs.PROPERTIES[10])) {
                    StartPageRepository repository = (StartPageRepository) homeModel;
                    List loaded = repository.defaults.load();
                    repository.entries = loaded;
                    AppPrefs appPrefs2 = AppContainer.INSTANCE.getAppPrefs();
                    appPrefs2.speedDialInitialized.setValue(appPrefs2, AppPrefs.PROPERTIES[10], Boolean.TRUE);

                    LifecycleCoroutineScope scope = AppHelpers.scopeOf(repository.owner);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();

                    // A job on the IO dispatcher is started with a SecretCleaner of kind 3 that
                    // holds the repository and the freshly loaded list.
                    rw0.u(scope, Dispatchers.getIO(), 0, new SecretCleaner(repository, loaded, null, (byte) 3), 2);
                }
            }

            Iterable entityList = ((StartPageRepository) homeModel).entries;

            // Each SpeedDialEntity is wrapped in an EntryHolder; the loop below reads URL, icon
            // data, title and id from the holder's four fields.
            ArrayList destinationList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entityList, 10));
            Iterator<Object> entityIterator = entityList.iterator();

            while (entityIterator.hasNext()) {
                Object entityObj = entityIterator.next();
                destinationList.add(new EntryHolder((SpeedDialEntity) entityObj));
            }

            Iterable pairList = (List) destinationList;
            Iterator<Object> pairIterator = pairList.iterator();

            while (pairIterator.hasNext()) {
                Object pairObj = pairIterator.next();
                EntryHolder pair = (EntryHolder) pairObj;

                SpeedDialEntity iconEntity = pair.iconEntity;
                SpeedDialEntity bitmapEntity = pair.bitmapEntity;
                SpeedDialEntity itemEntity = pair.itemEntity;
                SpeedDialEntity dbEntity = pair.dbEntity;

                String url = iconEntity.url;
                // A URL with the "action:" prefix carries a serialized Action in its
                // scheme-specific part instead of a web address.
                boolean isAction = url != null && url.length() != 0 && StringsKt.startsWith(url, "action:", true);

                if (isAction) {
                    // For a URL such as "action:X", the scheme-specific part X is decoded as JSON
                    // with IdPolymorphicSerializer. If decoding throws SerializationException,
                    // Action.Companion.of(0) is used instead.
                    String encoded = Uri.parse(iconEntity.url).getSchemeSpecificPart();

                    Action parsed;
                    try {
                        xa3 stringFormat = (xa3) ValueFactory.json.getValue();
                        parsed = (Action) stringFormat.a(IdPolymorphicSerializer.INSTANCE, encoded);
                    } catch (SerializationException e) {
                        parsed = Action.Companion.of(0);
                    }

                    String title = itemEntity.title;
                    ActionItem2 item = new ActionItem2(dbEntity.id, title, parsed);

                    // Null icon data gives no bitmap. BitmapFactory.decodeByteArray also returns
                    // null when the bytes cannot be decoded.
                    item.bitmap = bitmapEntity.iconData == null ? null : android.graphics.BitmapFactory.decodeByteArray(bitmapEntity.iconData, 0, bitmapEntity.iconData.length);

                    newItems.add(item);
                } else {
                    String title = itemEntity.title;
                    UrlItem item = new UrlItem(title, dbEntity.id, iconEntity.url);

                    item.thumbnail = bitmapEntity.iconData == null ? null : android.graphics.BitmapFactory.decodeByteArray(bitmapEntity.iconData, 0, bitmapEntity.iconData.length);

                    newItems.add(item);
                }
            }

            SpeedDialPreferences startPageSettings = AppContainer.INSTANCE.getSpeedDialPreferences();
            // When the preference is on, the add button is always the last item.
            if (((Boolean) startPageSettings.showAddButtonPref.getValue(startPageSettings, SpeedDialPreferences.$$delegatedProperties[9])).booleanValue()) {

                String label = context.getString(R.string.start_page_add_bookmark_btn);
                newItems.add(new AddItem(label));
            }

            // The adapter's current list lives in its DelegatingMutableList data field.
            DelegatingMutableList delegate = (DelegatingMutableList) adapter;

            // Skip the update when every item is unchanged
            boolean shouldReset = delegate.data.size() != newItems.size();
            if (!shouldReset) {
                int index = 0;

                int nextIndex;
                while (true) {
                    int size;
                    List coll = delegate.data;
                    size = coll.size();

                    nextIndex = index + 1;
                    // The loop leaves refreshItems without resetting when every index matched, and
                    // breaks at the first differing pair. Example: old [A, B] and new [A, C] break
                    // at index 1, and resetWith runs. Lists of different sizes skip the loop
                    // entirely.
                    if (index >= size) {
                        return;
                    }

                    Object current = coll.get(index);
                    ListItem replacement = newItems.get(index);

                    if (!Intrinsics.areEqual(current, replacement)) {
                        break;
                    }

                    index = nextIndex;
                }
            }
            delegate.resetWith(newItems);
        }
    }

    @Override
    public Integer getBadgeCount() {
        // The value is a color while the placeholder is shown and null otherwise.
        return this.themeColor;
    }

    @Override
    public boolean onItemLongClick(int position, Object item, View view) {
        ListItem startPageItem = (ListItem) item;
        // Returning false for the add button leaves its long press unconsumed, so no menu is shown
        // for it.
        if (startPageItem instanceof AddItem) {
            return false;
        }
        showItemMenu(startPageItem, view);
        return true;
    }

    public void setContent(rk2 content) {
        // The touch listener goes to contentAdapter, which wraps the grid's root view.
        this.contentAdapter.setTouchListener(content);
    }

    /**
     * The tab's touch interceptor (WebTab.setTouchEventInterceptor hands its DispatchCallback to each page): setContent's
     * work, the Function1 taken as the rk2 one as HookWebView takes it; null clears it.
     */
    public void setTouchEventInterceptor(DispatchCallback interceptor) {
        setContent(interceptor == null ? null : interceptor::invoke);
    }

    public void showItemMenu(ListItem item, View anchor) {
        // Any open menu is dismissed first, so at most one item menu is showing at a time.
        PopupMenu oldMenu = this.popupMenu;
        if (oldMenu != null) {
            PopupMenu popupObj = oldMenu;
            if (popupObj != null) {
                popupObj.dismiss();
            }
        }
        this.popupMenu = null;
        PopupMenu menu = new PopupMenu(this.context, anchor, 0);
        Menu menuItems = (Menu) menu.getMenu();
        // Open uses ItemMenuClickListener kind 0 and Delete uses kind 1; both carry the pressed
        // item.
        MenuItem openItem = menuItems.add(R.string.start_page_menu_open);
        ItemMenuClickListener openListener = new ItemMenuClickListener(this, item, (byte) 0);
        openItem.setOnMenuItemClickListener(openListener);
        MenuItem deleteItem = menuItems.add(R.string.start_page_menu_delete);
        ItemMenuClickListener deleteListener = new ItemMenuClickListener(this, item, (byte) 1);
        deleteItem.setOnMenuItemClickListener(deleteListener);
        menu.show();
        this.popupMenu = menu;
    }

    /**
     * Fits columns to the width. A true argument uses the width and height saved in config.first;
     * false reads the measured RecyclerView width and root height, then saves them back. Example
     * at density 1 with no width preference: width 400 gives (400 - 40) / 80 = 4 columns and
     * padding (400 - 320) / 2 - 1 = 39 on each side.
     */
    public void updateSpanCount(boolean useInitialValues) {
        IntTriple size = (IntTriple) this.config.first;
        StartPageBinding binding = this.binding;

        int viewWidth;
        int viewHeight;
        if (useInitialValues) {
            viewWidth = size.third;
            viewHeight = size.second;
        } else {
            viewWidth = binding.recyclerView.getWidth();
            viewHeight = binding.root.getHeight();
        }

        SpeedDialPreferences startPageSettings = AppContainer.INSTANCE.getSpeedDialPreferences();
        int itemWidthPx = ViewUtils.dpToPx(((Number) startPageSettings.itemWidthPref.getValue(startPageSettings, SpeedDialPreferences.$$delegatedProperties[1])).intValue());
        // A width preference of 0 or less falls back to 80 dp.
        Integer override = itemWidthPx > 0 ? itemWidthPx : null;
        int effectiveItemWidth = override != null ? override.intValue() : ViewUtils.dpToPx(80);

        int availableWidth = (viewWidth - ViewUtils.dpToPx(40));
        int spanCount = availableWidth / effectiveItemWidth;
        // When the width is narrower than one item plus the 40 dp margin, a single column is still
        // kept.
        if (spanCount < 1) {
            spanCount = 1;
        }

        int padding = (viewWidth - spanCount * effectiveItemWidth) / 2;
        padding -= 1;
        // Padding is clamped at 0, so with a single oversized item the width never yields a
        // negative padding.
        if (padding < 0) {
            padding = 0;
        }

        View widget = binding.titleText;
        View layout = binding.root;
        View recyclerView = binding.recyclerView;

        // The title is shown only when the height exceeds 480 dp.
        boolean show = viewHeight > ViewUtils.dpToPx(480);
        widget.setVisibility(show ? 0 : 8);

        recyclerView.setPadding(padding, recyclerView.getPaddingTop(), padding, recyclerView.getPaddingBottom());
        this.layoutManager.setSpanCount(spanCount);

        // Only real measurements are written back, so a call that uses the saved size never
        // overwrites it with itself.
        if (!useInitialValues) {
            Resources resources = this.context.getResources();
            int orientation = resources.getConfiguration().orientation;
            size.first = orientation;
            layout.getWidth();
            size.second = layout.getHeight();
            size.third = recyclerView.getWidth();
            recyclerView.getHeight();
        }
    }
}
