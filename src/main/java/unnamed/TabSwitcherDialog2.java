/*
 * Shows the browser's open tabs as a list, a detailed list or a grid, and lets the user pick,
 * close, drag and multi-select them. The lifecycle order matters: onCreate chooses the theme and
 * onCreateDialog builds the window and sets toolbarPosition, then onCreateView stores the main
 * binding, and onViewCreated wires the bars, touch helper, adapter and collectors from those
 * results. Tab data and tab actions go through the listener, which the code casts to
 * BrowserActivity. Selection state lives in two state flows, selectionMode and selectedIds; the
 * adapters read them, and hasThumbnail and onItemChanged read or replace them.
 */
package unnamed;
import androidx.activity.OnBackPressedDispatcherKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.List;
import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.collection.MutableIntList;
import kotlin.reflect.KProperty;
import android.app.Dialog;
import androidx.appcompat.app.AppCompatDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class TabSwitcherDialog2 extends BaseDialogFragment
        implements ThumbnailProvider, ItemActionListener
{
    /**
     * The getters below rely on the index order of this array, which is 0 listener, 1 binding, 2
     * action bar and 3 selection bar; each getter hands its entry to the matching delegate.
     */
    public static final KProperty[] DELEGATED_PROPERTIES = new KProperty[]{
            new ListenerPropertyRef(TabSwitcherDialog2.class, "listener", "getListener()Ljp/prideto/berrybrowser/widget/TabDialogPresenter$Listener;", 0),
            new PropertyReference1Impl(TabSwitcherDialog2.class, "binding", "getBinding()Ljp/prideto/berrybrowser/widget_tab/databinding/FragmentTabSwitcherBinding;", 0),
            new PropertyReference1Impl(TabSwitcherDialog2.class, "actionBarBinding", "getActionBarBinding()Ljp/prideto/berrybrowser/widget_tab/databinding/TabSwitcherActionBarBinding;", 0),
            new PropertyReference1Impl(TabSwitcherDialog2.class, "selectionBarBinding", "getSelectionBarBinding()Ljp/prideto/berrybrowser/widget_tab/databinding/TabSwitcherSelectionBarBinding;", 0)
    };
    /**
     * setupAdapter replaces this adapter on every view-mode change; readers throw an
     * uninitialized-property exception while it is null.
     */
    public ListAdapter2 adapter;
    /**
     * onViewCreated creates this helper; onDestroyView and setThumbnailListener throw if it is
     * still null.
     */
    public TabTouchHelper touchHelper;
    /**
     * Zero means unset. onCreateDialog stores 1 or 2 here, and onViewCreated throws if it still
     * finds 0.
     */
    public int toolbarPosition;
    public boolean stateFlag;
    public boolean modeFlag;
    public boolean viewFlag;
    public boolean tabChosen;
    public OnBackPressedCallback backPressedCallback;
    /**
     * When this is true, onDismiss opens a new switcher dialog right after this one closes.
     */
    public boolean reopenOnDismiss;
    public PopupMenuBuilder popupMenu;
    public final LazyValue shortcutRepository;
    public final LazyValue themeResolver;
    public final PropertyDelegate listenerDelegate;
    public final ViewBindingDelegate bindingDelegate;
    public final ViewBindingDelegate actionBarBindingDelegate;
    public final ViewBindingDelegate selectionBarBindingDelegate;
    /**
     * The setting is read once, at construction, and it picks which action-bar tab starts
     * selected.
     */
    public boolean tintEnabled;
    public final MutableStateFlow selectionMode;
    /**
     * This flow holds a MutableIntList of selected tab ids, and onItemChanged swaps in a new list
     * rather than mutating the current one.
     */
    public final MutableStateFlow selectedIds;

    public TabSwitcherDialog2() {
        // Both lazy values use the same factory class and differ only in the byte. The first is
        // later cast to ShortcutRepository in setupAdapter, and the second to ThemeResolver in
        // onCreate.
        this.shortcutRepository = ViewUtils.createDataStoreDelegate(1, new ServiceFactory2(this, (byte) 0));
        this.themeResolver = ViewUtils.createDataStoreDelegate(1, new ServiceFactory2(this, (byte) 1));

        Callback2 dependency = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);

        this.listenerDelegate = new PropertyDelegate(this, ReflectionHelper.createClass(ActivityHost.class), (byte) 0);
        // The three binding delegates start without a binding; onCreateView and onViewCreated
        // assign their binding fields directly.
        this.bindingDelegate = PreferenceFactory.create(this);
        this.actionBarBindingDelegate = PreferenceFactory.create(this);
        this.selectionBarBindingDelegate = PreferenceFactory.create(this);
        this.tintEnabled = (Boolean) SettingsKeys.TINT_ENABLED.getValue();
        this.selectionMode = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.selectedIds = StateFlowKt.MutableStateFlow(Defaults2.EMPTY_LIST);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle)
    {
        // getTheme returns the style that onCreate set, so onCreate has to run first.
        AppCompatDialog dialog = new AppCompatDialog(requireContext(), getTheme());
        AppContainer ctx = AppContainer.INSTANCE;

        boolean edgeToEdge = AppContainer.INSTANCE.getSystemUiPreferences().isEdgeToEdge();
        AppHelpers.applyEdgeToEdgeWindow(dialog, edgeToEdge);

        Window window = dialog.getWindow();
        if (window != null) {
            // Every step below needs a window, which is why the null case skips all of this,
            // including setting toolbarPosition.
            window.setWindowAnimations(2131951620);

            // the dialog copies the system bar appearance of the activity window
            Window activityWindow = requireActivity().getWindow();
            View decorView = activityWindow.getDecorView();
            WindowInsetsControllerCompat windowCtrl = WindowCompat.getInsetsController(activityWindow, decorView);

            View dialogDecorView = window.getDecorView();
            WindowInsetsControllerCompat dialogCtrl = WindowCompat.getInsetsController(window, dialogDecorView);

            // The dialog takes over the activity window's two bar appearances, so its system bars
            // match.
            dialogCtrl.setAppearanceLightStatusBars(windowCtrl.isAppearanceLightStatusBars());
            dialogCtrl.setAppearanceLightNavigationBars(windowCtrl.isAppearanceLightNavigationBars());

            boolean edgePref = AppContainer.INSTANCE.getSystemUiPreferences().isHideSystemBars();
            int scrimPref = 2;
            if (edgePref) {
                boolean compact = AppContainer.INSTANCE.getSystemUiPreferences().isFullscreenHideStatusBar();
                boolean fullWidth = AppContainer.INSTANCE.getSystemUiPreferences().isFullscreenHideNavBar();

                // With this behavior, the bars hidden below reappear only temporarily when the
                // user swipes.
                dialogCtrl.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

                // The mask starts at 4. The status-bar flag makes it 5, and the nav-bar flag ORs
                // in 2, so both flags give 7 and only the nav flag gives 6.
                int layoutMode = 4;
                if (compact) {
                    layoutMode = 5;
                }
                if (fullWidth) {
                    layoutMode |= 2;
                }

                dialogCtrl.hide(layoutMode);
            }

            // The callback starts disabled (false) and is tied to this fragment's lifecycle, so it
            // is removed along with it.
            this.backPressedCallback = OnBackPressedDispatcherKt.addCallback(dialog.getOnBackPressedDispatcher(), this, false, new TabSelectionCallback(this, (byte) 0));

            int toolbarSetting = ctx.getLayoutSettings().getToolbarPositionSetting();
            // A setting of 1 maps to scrimPref (2), and any other setting maps to 1. The field is
            // never left at 0 once a window exists.
            this.toolbarPosition = (toolbarSetting != 1) ? 1 : scrimPref;

            return dialog;
        }

        mb0.n("Required value was null.");

        return null;
    }

    public final TabSwitcherActionBarBinding getActionBarBinding() {
        KProperty property = DELEGATED_PROPERTIES[2];
        return (TabSwitcherActionBarBinding) actionBarBindingDelegate.getValue(this, property);
    }

    /**
     * Each getter reads its delegate with the matching DELEGATED_PROPERTIES entry, so the binding
     * getters return whatever binding was last stored into that delegate.
     */
    public final FragmentTabSwitcherBinding getBinding() {
        KProperty property = DELEGATED_PROPERTIES[1];
        return (FragmentTabSwitcherBinding) bindingDelegate.getValue(this, property);
    }

    public final ActivityHost getListener() {
        KProperty property = DELEGATED_PROPERTIES[0];
        return (ActivityHost) listenerDelegate.getValue(this, property);
    }

    public final TabSwitcherSelectionBarBinding getSelectionBarBinding() {
        KProperty property = DELEGATED_PROPERTIES[3];
        return (TabSwitcherSelectionBarBinding) selectionBarBindingDelegate.getValue(this, property);
    }

    /**
     * The listener must be a BrowserActivity, because the cast below fails on any other host.
     */
    public final List getBrowserTabs()
    {
        ActivityHost listener = getListener();
        if (listener != null) {
            List tabList = ((BrowserActivity) listener).getTabManager().getTabData();
            return tabList;
        }

        mb0.n("Required value was null.");

        return null;
    }

    /** setupAdapter under the name the view-mode menu calls after saving the mode. */
    public final void applyViewMode() {
        setupAdapter();
    }

    /**
     * Two preferences choose among three layouts. If tabListView is set, the list adapter uses
     * mode 0; otherwise tabListDetailedView gives the list adapter in mode 1, and the grid adapter
     * is the fallback. Each branch also sets the view-mode icon, and each branch reverses the
     * layout when the compact layout is on. After that, the items are filled in now or after the
     * first layout.
     */
    public final void setupAdapter()
    {
        AppContext ctx = AppContext.INSTANCE;
        AppPrefs prefs = ctx.getAppPrefs();
        ComponentHolder2 listView = prefs.tabListView;
        KProperty[] properties = AppPrefs.PROPERTIES;
        int spanCount;

        // Indexes 29 and 30 must line up with tabListView and tabListDetailedView in
        // AppPrefs.PROPERTIES, because each delegate receives its property entry.
        KProperty listProp = properties[29];
        boolean useListView = (Boolean) listView.getValue(prefs, listProp);

        LazyValue repository = this.shortcutRepository;
        MutableStateFlow selectionMode = this.selectionMode;

        if (useListView) {
            getActionBarBinding().viewModeButton.setIconResource(2131231024);
            this.adapter = new TabAdapter4(
                    this,
                    (ShortcutRepository) repository.getValue(),
                    AppHelpers.lifecycleScopeOf(this),
                    selectionMode,
                    (byte) 0);

            RecyclerView recyclerView = getBinding().recyclerView;
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
            if (ctx.getLayoutSettings().isCompactLayout()) {
                // A reversed layout fills from the bottom, so with the compact layout the first
                // tab sits at the bottom edge.
                layoutManager.setReverseLayout(true);
            }
            recyclerView.setLayoutManager(layoutManager);
        }
        else
        {
            AppPrefs prefs2 = ctx.getAppPrefs();
            KProperty detailedProp = properties[30];
            boolean useDetailed = (Boolean) prefs2.tabListDetailedView.getValue(prefs2, detailedProp);

            if (useDetailed) {
                getActionBarBinding().viewModeButton.setIconResource(2131231017);
                this.adapter = new TabAdapter4(
                        this,
                        (ShortcutRepository) repository.getValue(),
                        AppHelpers.lifecycleScopeOf(this),
                        selectionMode, (byte) 1);

                RecyclerView recyclerView = getBinding().recyclerView;
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
                if (ctx.getLayoutSettings().isCompactLayout()) {
                    layoutManager.setReverseLayout(true);
                }
                recyclerView.setLayoutManager(layoutManager);
            }
            else {
                getActionBarBinding().viewModeButton.setIconResource(2131231104);
                this.adapter = new TabAdapter3(
                        this,
                        (ShortcutRepository) repository.getValue(),
                        AppHelpers.lifecycleScopeOf(this),
                        selectionMode,
                        false);

                // The grid's span count comes from the layout settings' wide or narrow column
                // count. onConfigurationChanged later resets it from the browser settings'
                // landscape and portrait values.
                Configuration config = getResources().getConfiguration();
                if (DeviceUtils.isWideLayout(config)) {
                    spanCount = ctx.getLayoutSettings().getWideColumns();
                }
                else {
                    spanCount = ctx.getLayoutSettings().getNarrowColumns();
                }

                RecyclerView recyclerView = getBinding().recyclerView;
                // GridLayoutManager extends LinearLayoutManager, so the shared setReverseLayout
                // call works here too.
                LinearLayoutManager layoutManager = new GridLayoutManager(requireContext(), spanCount);
                if (ctx.getLayoutSettings().isCompactLayout()) {
                    layoutManager.setReverseLayout(true);
                }
                recyclerView.setLayoutManager(layoutManager);
            }
        }

        RecyclerView recyclerView = getBinding().recyclerView;
        ListAdapter2 adapter = this.adapter;
        if (adapter != null) {
            recyclerView.setAdapter(adapter);

            View listView2 = getBinding().recyclerView;
            // Items are set right away only if the list has been laid out and no new layout is
            // pending; otherwise the listener below waits for layout.
            if (listView2.isLaidOut() && !listView2.isLayoutRequested()) {
                adapter = this.adapter;
                if (adapter != null) {
                    List tabList = getBrowserTabs();
                    // A new ArrayList is passed, so later removals in the adapter do not change
                    // the tab manager's own list.
                    adapter.setItems(new ArrayList<>(tabList));

                    // The follow-up runs on a later pass of the list's message queue, after this
                    // method has returned.
                    getBinding().recyclerView.post(new SwitchRunnable(this, (byte) 21));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            // fill the list once the first layout has happened
            listView2.addOnLayoutChangeListener(new LayoutChangeListener(this, (byte) 9));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Gives the first action-bar tab a layered icon, a base drawable with a TabCountDrawable for
     * the activity's current tab count on top. The count layer is tinted by a theme color that
     * depends on whether the tab is selected. The method does nothing when the tab layout has no
     * tab at index 0.
     */
    public final void updateToolbarIcon()
    {
        TabLayout tabAdd = getActionBarBinding().tabLayout;
        TabLayout.Tab currentTab = tabAdd.getTabAt(0);

        if (currentTab == null) {
            return;
        }

        Context context = requireContext();
        int iconRes = 2131231267;
        Drawable base = GlanceWidgetUtils.getDrawableOrThrow(context, iconRes, null);

        ActivityHost listener = getListener();
        if (listener != null) {
            // The count comes from the current value of the activity's tab-count state, read once;
            // later count changes need another call.
            int regularTabCount = ((IntValue) ((BrowserActivity) listener).getTabCountModel().state.value).count;
            Drawable overlay = new TabCountDrawable(regularTabCount);

            Drawable[] drawables = new Drawable[]{ base, overlay };
            LayerDrawable layerDrawable = new LayerDrawable(drawables);

            currentTab.setIcon(layerDrawable);

            int attrRes;
            boolean isSelected = currentTab.isSelected();
            // Selected and unselected tabs resolve different theme attributes, so the count
            // layer's tint follows the tab's selection.
            if (isSelected) {
                attrRes = GlanceWidgetUtils.getThemeAttrResourceId(
                        requireContext(),
                        2130968878);
            } else {
                attrRes = GlanceWidgetUtils.getThemeAttrResourceId(
                        requireContext(),
                        2130968871);
            }

            int color = requireContext().getColor(attrRes);
            overlay.setTint(color);
        } else {
            mb0.n("Required value was null.");
        }
    }

    /**
     * This returns true only when selection mode is on and id i is in selectedIds. While selection
     * mode is off, every id returns false, even ids that are still stored.
     */
    @Override
    public final boolean hasThumbnail(int i)
    {
        return (Boolean) this.selectionMode.getValue()
                && ((MutableIntList) this.selectedIds.getValue()).contains(i);
    }

    /**
     * The dialog closes even without a listener, but then no tab gets selected.
     */
    @Override
    public final void onItemClick(int i, Object obj)
    {
        TabAdapter2 item = (TabAdapter2) obj;
        this.tabChosen = true;
        ActivityHost listener = getListener();
        if (listener != null) {
            int fragmentId = item.entry.id;
            ((BrowserActivity) listener).selectTab(fragmentId);
        }
        dismiss();
    }

    /**
     * This looks up the activity's thumbnail cache by i; it returns null if there is no listener
     * or the cache has no entry for that id.
     */
    @Override
    public final Bitmap getThumbnail(int i)
    {
        ActivityHost listener = getListener();
        if (listener != null) {
            BitmapEntry entry = (BitmapEntry) ((BrowserActivity) listener).getThumbnailCache().thumbnails.get(i);
            if (entry != null) {
                return entry.bitmap;
            }
        }
        return null;
    }

    /**
     * Only the grid layout reacts here; the two list modes ignore configuration changes.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
        RecyclerView listView = getBinding().recyclerView;
        Object mgr = listView.getLayoutManager();
        if (mgr instanceof GridLayoutManager) {
            int columns;
            Configuration config = getResources().getConfiguration();

            if (DeviceUtils.isWideLayout(config)) {
                columns = AppContainer.INSTANCE.getBrowserSettings().getTabListColumnsLandscape();
            } else {
                columns = AppContainer.INSTANCE.getBrowserSettings().getTabListColumnsPortrait();
            }
            ((GridLayoutManager) mgr).setSpanCount(columns);
        }
    }

    /**
     * Theme precedence: the dynamic theme wins if it is on; otherwise the resolver's theme for the
     * current configuration is used, and a result of 0 falls back to the default style.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (AppGlobals.useDynamicTheme) {
            setStyle(STYLE_NORMAL, 2131952621);
            return;
        }
        ThemeResolver resolver = (ThemeResolver) themeResolver.getValue();
        Configuration configuration = getResources().getConfiguration();
        int theme = ((DefaultThemeResolver) resolver).resolveTheme(configuration);
        if (theme != 0) {
            setStyle(STYLE_NORMAL, theme);
            return;
        }
        setStyle(STYLE_NORMAL, 2131951632);
    }

    /**
     * missingId is updated just before each of the six lookups, so a failed lookup reports the
     * view that was being looked for. For example, if the RecyclerView is absent, the error names
     * the RecyclerView's id.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View inflater2 = inflater.inflate(2131493343, parent, false);
        int missingId = 2131296380;
        View view = ViewFinder.find(inflater2, 2131296380);
        if (view != null) {
            missingId = 2131296396;
            FrameLayout container = (FrameLayout) ViewFinder.find(inflater2, 2131296396);
            if (container != null) {
                missingId = 2131297380;
                View dragHandle = ViewFinder.find(inflater2, 2131297380);
                if (dragHandle != null) {
                    missingId = 2131297610;
                    RecyclerView list = (RecyclerView) ViewFinder.find(inflater2, 2131297610);
                    if (list != null) {
                        missingId = 2131297632;
                        View scrim = ViewFinder.find(inflater2, 2131297632);
                        if (scrim != null) {
                            missingId = 2131297882;
                            FrameLayout secondaryContainer = (FrameLayout) ViewFinder.find(inflater2, 2131297882);
                            if (secondaryContainer != null) {
                                FragmentTabSwitcherBinding binding = new FragmentTabSwitcherBinding(
                                        (ConstraintLayout) inflater2,
                                        view,
                                        container,
                                        dragHandle,
                                        list,
                                        scrim,
                                        secondaryContainer);
                                // Storing the binding directly into the delegate is what makes
                                // getBinding below, and every later call, return this binding.
                                this.bindingDelegate.binding = binding;

                                return getBinding().root;
                            }
                        }
                    }
                }
            }
        }

        ErrorUtils.raise(
                "Missing required view with ID: ".concat(inflater2.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * If onViewCreated never created the touch helper, this throws. After detaching, the field
     * keeps its reference.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        TabTouchHelper touchHelper = this.touchHelper;
        if (touchHelper != null) {
            // Detaching below cancels the recover animations still running on the list: the library
            // does it itself.
            TabTouchHelper touchHelper2 = this.touchHelper;
            if (touchHelper2 != null) {
                touchHelper2.attachToRecyclerView(null);
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
        throw null;
    }

    /**
     * Reopening replaces this dialog with a new instance under the same tag. The setting decides
     * whether that instance is TabSwitcherDialog or this class.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (this.reopenOnDismiss) {
            ActivityHost listener = getListener();
            if (listener != null) {
                TabDialogManager presenter = (TabDialogManager) ((BrowserActivity) listener).getDialogPresenter();
                presenter.show(AppContext.INSTANCE.getLayoutSettings().isTabSwitcherEnabled() ? new TabSwitcherDialog() : new TabSwitcherDialog2(), "TabSwitcherDialog");
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        com.google.android.material.shape.MaterialShapeDrawable drawable = new com.google.android.material.shape.MaterialShapeDrawable();
        Context ctx = requireContext();
        int tintColorRes = 2131099718;
        int tintColor = ctx.getColor(tintColorRes);
        // The background is a plain MaterialShapeDrawable tinted with a fixed color resource.
        drawable.setTint(tintColor);

        View background = getBinding().background;
        background.setBackground(drawable);

        (this.touchHelper = new TabTouchHelper(new TouchHelperCallback(this))).attachToRecyclerView(getBinding().recyclerView);

        RecyclerView recyclerView2 = getBinding().recyclerView;
        TabTouchHelper touchHelper2 = this.touchHelper;
        if (touchHelper2 != null) {
            // The touch helper is also registered as an item decoration of the same list, in
            // addition to being attached to it.
            recyclerView2.addItemDecoration(touchHelper2);
            getBinding().recyclerView.setHasFixedSize(true);

            // The MenuClickListener4 instances differ only in their byte (0 to 8), which selects
            // the action each view triggers.
            getBinding().dragHandle.setOnClickListener(new MenuClickListener4(this, (byte) 1));
            getBinding().scrim.setOnClickListener(new MenuClickListener4(this, (byte) 3));

            LayoutInflater inflater = getLayoutInflater();
            TabSwitcherSelectionBarBinding selectionBinding = TabSwitcherSelectionBarBinding.inflate(inflater);
            // The selection bar binding has to be stored before getSelectionBarBinding is called
            // below.
            this.selectionBarBindingDelegate.binding = selectionBinding;

            // 8 is View.GONE, so the selection bar starts hidden and takes no space.
            getSelectionBarBinding().root.setVisibility(8);

            getSelectionBarBinding().leadingButton.setOnClickListener(new MenuClickListener4(this, (byte) 4));
            getSelectionBarBinding().trailingButton.setOnClickListener(new MenuClickListener4(this, (byte) 5));
            getSelectionBarBinding().middleButton.setOnClickListener(new MenuClickListener4(this, (byte) 6));
            getSelectionBarBinding().extraButton.setOnClickListener(new MenuClickListener4(this, (byte) 7));

            LayoutInflater inflater2 = getLayoutInflater();
            TabSwitcherActionBarBinding actionBarBinding = TabSwitcherActionBarBinding.inflate(inflater2);
            this.actionBarBindingDelegate.binding = actionBarBinding;

            // The bar's root gets a GestureTouchListener with true, and the individual buttons get
            // one with false.
            getActionBarBinding().root.setOnTouchListener(new GestureTouchListener(this, true));
            getActionBarBinding().plusButton.setOnTouchListener(new GestureTouchListener(this, false));
            getActionBarBinding().plusButton.setOnClickListener(new MenuClickListener4(this, (byte) 8));
            getActionBarBinding().plusButton.setOnLongClickListener(new LongClickDispatcher2(this, (byte) 11));

            boolean tintEnabled = this.tintEnabled;
            if (tintEnabled) {
                int tabIndex = 1;
                // Tab 1 starts selected when tinting is on, and tab 0 otherwise. This runs before
                // the selection listener is added below.
                ViewUtils.selectTab(getActionBarBinding().tabLayout, tabIndex);
            } else {
                int tabIndex = 0;
                ViewUtils.selectTab(getActionBarBinding().tabLayout, tabIndex);
            }

            TabLayout tabLayout = getActionBarBinding().tabLayout;
            TabSelectionCallback tabListener = new TabSelectionCallback(this, (byte) 1);
            TabSelectedListenerAdapter tabSelectedAdapter = new TabSelectedListenerAdapter(tabListener, (byte) 0);
            // addOnTabSelectedListener guards against adding the listener twice.
            tabLayout.addOnTabSelectedListener(tabSelectedAdapter);

            getActionBarBinding().viewModeButton.setOnTouchListener(new GestureTouchListener(this, false));
            getActionBarBinding().viewModeButton.setOnClickListener(new MenuClickListener4(this, (byte) 0));

            getActionBarBinding().menuButton.setOnTouchListener(new GestureTouchListener(this, false));
            getActionBarBinding().menuButton.setOnClickListener(new MenuClickListener4(this, (byte) 2));

            // A value of 0 here means onCreateDialog returned before setting the position, which
            // is the no-window case.
            int toolbarPos = this.toolbarPosition;
            if (toolbarPos == 0) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbarPosition");
                throw null;
            }

            // Index 0 puts both bars in the top container and hides the bottom one, and index 1
            // does the reverse; any other index throws through throwNoWhenBranch.
            int i = Utils2.getToolbarIndex(toolbarPos);
            if (i == 0) {
                getBinding().topContainer.addView(getActionBarBinding().root);
                getBinding().topContainer.addView(getSelectionBarBinding().root);
                getBinding().bottomContainer.setVisibility(8);
            } else {
                int expectedElseIndex = 1;
                if (i != expectedElseIndex) {
                    InsetsHandler.throwNoWhenBranch();
                    return;
                }

                getBinding().bottomContainer.addView(getActionBarBinding().root);
                getBinding().bottomContainer.addView(getSelectionBarBinding().root);
                getBinding().topContainer.setVisibility(8);
            }

            // Both calls need the action-bar binding stored above, because each one sets an icon
            // on it.
            updateToolbarIcon();
            setupAdapter();
            // Nine collectors start in the fragment's lifecycle scope, each chosen by its byte (1
            // to 7, 9 and 11).
            CoroutineLaunchers.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new CollectTask(this, null, (byte) 1), 3);
            CoroutineLaunchers.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new CollectTask(this, null, (byte) 2), 3);
            CoroutineLaunchers.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new CollectTask(this, null, (byte) 3), 3);
            CoroutineLaunchers.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new CollectTask(this, null, (byte) 4), 3);
            CoroutineLaunchers.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new CollectTask(this, null, (byte) 5), 3);
            CoroutineLaunchers.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new CollectTask(this, null, (byte) 6), 3);
            CoroutineLaunchers.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new CollectTask(this, null, (byte) 7), 3);
            CoroutineLaunchers.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new CollectTask(this, null, (byte) 9), 3);
            CoroutineLaunchers.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new CollectTask(this, null, (byte) 11), 3);

            Dialog dialog = getDialog();
            Window window = dialog != null ? dialog.getWindow() : null;
            if (window != null) {
                View decorView = window.getDecorView();
                ToolbarMenuListener insetsListener = new ToolbarMenuListener(this, (byte) 2);
                // The insets listener goes on the dialog window's decor view, which is missing
                // only if the dialog has no window.
                ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
            } else {
                mb0.n("Required value was null.");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
    }

    /**
     * The drag starts right away, and a DragRunnable follows 400 ms later on the same item view.
     */
    @Override
    public final void setThumbnailListener(RecyclerView.ViewHolder viewHolder) {
        TabTouchHelper touchHelper2 = this.touchHelper;
        if (touchHelper2 != null) {
            touchHelper2.startDrag(viewHolder);

            View view = viewHolder.itemView;
            Runnable runnable = new DragRunnable(viewHolder, this, (byte) 18, false);
            view.postDelayed(runnable, 400L);
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
        throw null;
    }

    /**
     * The row leaves the adapter and is announced as removed before the activity closes the tab by
     * its entry id; without a listener, the row is removed but the tab stays open.
     */
    @Override
    public final void onItemSelected(int i, TabAdapter2 tab)
    {
        ListAdapter2 adapter = this.adapter;
        if (adapter != null) {
            adapter.remove(i);

            adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyItemRemoved(i);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            ActivityHost listener = getListener();
            if (listener != null) {
                int fragmentId = tab.entry.id;
                ((BrowserActivity) listener).closeTab(fragmentId);
                return;
            }

            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Copy-on-write: a fresh MutableIntList receives the current ids, so the state holder gets a
     * new instance rather than a mutated old one. A selected id is appended without a duplicate
     * check, and deselecting removes only its first occurrence. A copy is published even when the
     * id is absent.
     */
    @Override
    public final void onItemChanged(int position, TabAdapter2 data, boolean selected)
    {
        EntryPayload entryPayload = data.entry;
        MutableStateFlow selectedIds = this.selectedIds;

        if (selected) {
            MutableIntList sharedList2 = new MutableIntList();
            MutableIntList currentModel = (MutableIntList) selectedIds.getValue();

            // The new list is empty at this point, so inserting at its size copies the current ids
            // starting at index 0.
            sharedList2.addAll(sharedList2.getSize(), currentModel);
            sharedList2.add(entryPayload.id);

            selectedIds.setValue(sharedList2);
        } else {
            MutableIntList sharedList = new MutableIntList();
            MutableIntList currentModel = (MutableIntList) selectedIds.getValue();

            sharedList.addAll(sharedList.getSize(), currentModel);

            int elementId = entryPayload.id;
            int[] storage = sharedList.content;
            int listSize = sharedList.getSize();
            boolean found = false;
            int index = 0;

            // This linear search stops at the first match, so if an id occurs twice, one copy
            // stays selected.
            for (int j = 0; j < listSize; ++j) {
                if (elementId == storage[j]) {
                    found = true;
                    index = j;
                    break;
                }
            }

            if (found) {
                sharedList.removeAt(index);
            }

            selectedIds.setValue(sharedList);
        }

        // The posted runnable receives the item's position and runs after this method has
        // published the new list.
        getBinding().recyclerView.post(new ItemChangeRunnable(this, position, (byte) 3));
    }
}
