/*
 * Shows the browser's open tabs in a bottom sheet as a horizontal list, where a tab can be opened,
 * closed, dragged or picked in a selection mode. The host activity is cast to BrowserActivity and
 * supplies the tabs, thumbnails, tab count and the select and close actions. Order matters:
 * onCreateDialog sets toolbarPosition, onCreateView fills the main binding, and onViewCreated
 * relies on both when it builds the bars, drag helper, adapter and observers. selectionMode and
 * selectedIds are flows shared with the adapter and the selection callbacks, and onDismiss can
 * open a fresh switcher.
 */
package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.bottomsheet.BottomSheetDialog;


import jp.prideto.berrybrowser.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.Lazy;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.collection.IntList;
import androidx.collection.IntListKt;
import androidx.collection.MutableIntList;
import android.app.Dialog;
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
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.ViewCompat;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

public final class TabSwitcherDialog extends CollapsibleSheetDialogFragment implements ThumbnailProvider {
    /**
     * Index 0 is the listener, 1 the main binding, 2 the action bar binding and 3 the selection
     * bar binding, matching the getters below.
     */
    public static final KProperty[] PROPERTIES = {
            new PropertyReference1Impl(TabSwitcherDialog.class, "listener", "getListener()Ljp/prideto/berrybrowser/widget/TabDialogPresenter$Listener;", 0),
            new PropertyReference1Impl(TabSwitcherDialog.class, "binding", "getBinding()Ljp/prideto/berrybrowser/widget_tab/databinding/FragmentTabSwitcherBottomBinding;", 0),
            new PropertyReference1Impl(TabSwitcherDialog.class, "actionBarBinding", "getActionBarBinding()Ljp/prideto/berrybrowser/widget_tab/databinding/TabSwitcherActionBarBinding;", 0),
            new PropertyReference1Impl(TabSwitcherDialog.class, "selectionBarBinding", "getSelectionBarBinding()Ljp/prideto/berrybrowser/widget_tab/databinding/TabSwitcherSelectionBarBinding;", 0)
    };

    /** PROPERTIES under the name AdapterUpdater and VisibilityToggleContinuation read. */
    public static final KProperty[] DELEGATES = PROPERTIES;

    /**
     * Read once from settings in the constructor; onViewCreated starts the tab layout on tab 1
     * when true and on tab 0 otherwise.
     */
    public boolean useGridLayout;
    /**
     * Starts false and is handed to the adapter; hasThumbnail returns false for every id while it
     * is false.
     */
    public final MutableStateFlow selectionMode;
    /**
     * Every change sets a new IntList rather than editing the current one.
     */
    public final MutableStateFlow selectedIds;

    public TabAdapter3 adapter;
    public ItemTouchHelper touchHelper;
    public OnBackPressedCallback dialogRequest;

    public final Lazy modelLazy;
    public final Lazy configResolverLazy;

    public final PropertyDelegate listenerDelegate;
    public final ViewBindingDelegate bindingDelegate;
    public final ViewBindingDelegate actionBarBindingDelegate;
    public final ViewBindingDelegate selectionBarBindingDelegate;

    public BrowserService dialogState;
    public boolean isTabsLoaded;
    public boolean dismissRequested;
    public boolean isDragging;
    public boolean isTabSelectedOnce;
    public boolean tabSelected;
    /**
     * Stays 0 until onCreateDialog stores 1 or 2; onViewCreated treats 0 as unset and throws.
     */
    public int toolbarPosition;

    public TabSwitcherDialog() {
        // Initialize lazy delegates
        this.modelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new l46(this, (byte) 0));
        // Both lazies are synchronized, so the first read on any thread creates each value once;
        // modelLazy feeds the adapter, and configResolverLazy feeds the style chosen in onCreate.
        this.configResolverLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new l46(this, (byte) 1));

        // Resolve the dependency from the fragment's scope
        Callback2 callback = (Callback2) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);

        // Initialize listener delegate
        KClass listenerClass = Reflection.getOrCreateKotlinClass(ActivityHost.class);
        // The listener is resolved as an ActivityHost; the getters below cast it on to
        // BrowserActivity or BrowserHost.
        this.listenerDelegate = new PropertyDelegate(
                this,
                listenerClass,
                (byte) 0
        );

        // Initialize binding delegates
        this.bindingDelegate = PreferenceFactory.create(this);
        // These delegates start without a binding: onCreateView sets the main one and
        // onViewCreated sets both bar bindings, so each getter depends on those steps having run.
        this.actionBarBindingDelegate = PreferenceFactory.create(this);
        this.selectionBarBindingDelegate = PreferenceFactory.create(this);

        // Initialize reactive state
        this.useGridLayout = (Boolean) SettingsKeys.gridLayout.j();
        this.selectionMode = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.selectedIds = StateFlowKt.MutableStateFlow(IntListKt.emptyIntList());
    }

    /**
     * Builds the bottom sheet, makes its window follow the activity's system bar look and the
     * fullscreen settings, and records the toolbar position; with no dialog window it fails
     * through Preconditions instead of returning a dialog.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Create base dialog with correct theme
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        AppContext app = AppContext.INSTANCE;

        // Configure system UI
        AppHelpers.applyEdgeToEdgeWindow(dialog, AppContainer.INSTANCE.getSystemUiPreferences().isEdgeToEdge());

        // Configure bottom sheet behavior
        dialog.setDismissWithAnimation(true);
        // With the collapsed state skipped and state 3 (BottomSheetBehavior.STATE_EXPANDED), the
        // sheet opens fully and never rests at a collapsed height.
        dialog.getBehavior().setSkipCollapsed(true);
        dialog.getBehavior().setState(3);

        Window activityWindow = requireActivity().getWindow();
        Window dialogWindow = dialog.getWindow();

        if (dialogWindow != null) {
            // The controller class is picked by API level (35 and up, 30 and up, or older), and
            // the dialog window below gets the same split.
            pv4 activityKeyboard = new pv4(activityWindow.getDecorView());
            nt7 activityInsetsController;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                activityInsetsController = new w17(activityWindow, activityKeyboard);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activityInsetsController = new v17(activityWindow, activityKeyboard);
            } else {
                activityInsetsController = new u17(activityWindow, activityKeyboard);
            }

            pv4 dialogKeyboard = new pv4(dialogWindow.getDecorView());
            nt7 dialogInsetsController;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                dialogInsetsController = new w17(dialogWindow, dialogKeyboard);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                dialogInsetsController = new v17(dialogWindow, dialogKeyboard);
            } else {
                dialogInsetsController = new u17(dialogWindow, dialogKeyboard);
            }

            // Remove dim unless enabled in settings
            BrowserSettings uiSettings = app.getUiSettings();
            // Only the dialog window's dim-behind flag is cleared, and only when the
            // dim-background setting is off.
            if (!(Boolean) uiSettings.dimBackground.getValue(uiSettings, BrowserSettings.PROPERTIES[23])) {
                dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }

            // Mirror the activity's system bar appearance
            dialogInsetsController.x(activityInsetsController.p());
            dialogInsetsController.w(activityInsetsController.o());

            if (AppContainer.INSTANCE.getSystemUiPreferences().isHideSystemBars()) {
                boolean hideStatusBar = AppContainer.INSTANCE.getSystemUiPreferences().isFullscreenHideStatusBar();
                boolean hideNavigationBar = AppContainer.INSTANCE.getSystemUiPreferences().isFullscreenHideNavBar();
                dialogInsetsController.A(2);
                // The value passed on starts at 4, becomes 5 when the status bar is hidden, and
                // has 2 added when the navigation bar is hidden: both give 7, navigation only 6,
                // status only 5, neither 4.
                int types = hideStatusBar ? 5 : 4;
                dialogInsetsController.k(hideNavigationBar ? types | 2 : types);
            }

            // Set up back press callback
            this.dialogRequest = OnBackPressedDispatcherKt.addCallback(dialog.getOnBackPressedDispatcher(), this, false, new c46(this, (byte) 0));

            // Update toolbar position from preferences
            toolbarPosition = app.getUiSettings().getToolbarPosition() == 1 ? 2 : 1;

            // By now the back callback is on the dialog's own dispatcher and starts disabled, and
            // toolbarPosition holds 2 for a stored position of 1 and 1 for any other, never 0.
            return dialog;
        }

        Preconditions.fail("Required value was null.");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applies a resolved style only when the resolver returns a non-zero style. The whole
        // check is skipped when AppGlobals.useDynamicTheme is set.
        if (!AppGlobals.useDynamicTheme) {
            ThemeResolver resolver = (ThemeResolver) this.configResolverLazy.getValue();
            Configuration config = this.getResources().getConfiguration();
            int newStyle = ((DefaultThemeResolver) resolver).resolveStyle(config);
            if (newStyle != 0) {
                setStyle(0, newStyle);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required child is looked up in turn, and i keeps the id currently being checked.
        View rootView = inflater.inflate(2131493344, container, false);
        
        int i = R.id.appBarContainer;

        View appBarContainer = ViewBindings.findChildViewById(rootView, i);
        if (appBarContainer != null) {
            i = R.id.container;
            FrameLayout container2 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (container2 != null) {
                i = R.id.list_recycler2;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                if (recyclerView != null) {
                    i = R.id.mainToolbarContainer;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                    if (frameLayout2 != null) {
                        FragmentTabSwitcherBottomBinding binding = new FragmentTabSwitcherBottomBinding((ConstraintLayout) rootView, appBarContainer, container2, recyclerView, frameLayout2);

                        // Stored in the delegate so getBinding returns this binding here and in
                        // the later callbacks.
                        this.bindingDelegate.binding = binding;
                        return getBinding().root;
                    }
                }
            }
        }

        // Reached only when a lookup failed; i then holds the first missing id, so a missing
        // recycler is reported as list_recycler2 rather than as a later view.
        String missingId = rootView.getResources().getResourceName(i);
        ErrorUtils.raise("Missing required view with ID: ".concat(missingId));
        return null;
    }

    /**
     * Needs onCreateDialog and onCreateView to have run: it reads toolbarPosition and the main
     * binding before it places the bars, attaches the drag helper and adapter, fills the list once
     * it is laid out, and starts the observers.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Tinted background for the app bar container
        MaterialShapeDrawable background = new MaterialShapeDrawable();
        background.setTint(requireContext().getColor(2131099718));
        getBinding().appBarContainer.setBackground(background);

        // Setup drag & drop
        touchHelper = new ItemTouchHelper(new g46(TabSwitcherDialog.this));
        // setThumbnailListener starts drags through this helper, and onDestroyView detaches it
        // again.
        touchHelper.attachToRecyclerView(getBinding().listRecycler);

        RecyclerView list = getBinding().listRecycler;
        ItemTouchHelper helper = touchHelper;
        Window window = null;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        getBinding().listRecycler.setHasFixedSize(true);

        // Inflate the selection bar layout
        TabSwitcherSelectionBarBinding selectionBarBinding = TabSwitcherSelectionBarBinding.inflate(getLayoutInflater());
        selectionBarBindingDelegate.binding = selectionBarBinding;
        // Hide initially
        getSelectionBarBinding().root.setVisibility(View.GONE);
        
        // Setup selection mode buttons
        getSelectionBarBinding().cancelButton.setOnClickListener(new TabSwitcherClickListener(this, (byte) 0));
        // One listener class serves every button, told apart by the kind byte: 0 to 3 on the
        // selection bar, 4 and 5 on the action bar.
        getSelectionBarBinding().selectAllButton.setOnClickListener(new TabSwitcherClickListener(this, (byte) 1));
        getSelectionBarBinding().closeOthersButton.setOnClickListener(new TabSwitcherClickListener(this, (byte) 2));
        getSelectionBarBinding().closeSelectedButton.setOnClickListener(new TabSwitcherClickListener(this, (byte) 3));

        // Inflate the action bar layout
        TabSwitcherActionBarBinding actionBarBinding = TabSwitcherActionBarBinding.inflate(getLayoutInflater());
        actionBarBindingDelegate.binding = actionBarBinding;
        
        // Setup action bar buttons
        getActionBarBinding().closeButton.setOnClickListener(new TabSwitcherClickListener(this, (byte) 4));
        getActionBarBinding().closeButton.setOnLongClickListener(new LongClickDispatcher2(this, (byte) 10));

        // Setup tabs
        if (useGridLayout) {
            getActionBarBinding().tabLayout.selectTab(getActionBarBinding().tabLayout.getTabAt(1));
        } else {
            getActionBarBinding().tabLayout.selectTab(getActionBarBinding().tabLayout.getTabAt(0));
        }
        TabLayout tabLayout = getActionBarBinding().tabLayout;
        // Created only after the starting tab was selected above, so that first selection is not
        // delivered to this listener.
        TabSelectedListenerAdapter tabListener = new TabSelectedListenerAdapter(new c46(this, (byte) 1), (byte) 0);
        // Avoids registering a second equal listener on the tab layout, judged by the listener's
        // equals (addOnTabSelectedListener checks it).
        tabLayout.addOnTabSelectedListener(tabListener);
        getActionBarBinding().extraButton.setVisibility(View.GONE);
        // The action bar layout holds TabSwitcherDialog2's buttons too; this sheet uses none of them.
        getActionBarBinding().viewModeButton.setVisibility(View.GONE);
        getActionBarBinding().plusButton.setVisibility(View.GONE);
        getActionBarBinding().menuButton.setVisibility(View.GONE);

        // Setup other buttons
        getActionBarBinding().searchButton.setOnClickListener(new TabSwitcherClickListener(this, (byte) 5));

        // Setup view hierarchy based on preferences
        int position = toolbarPosition;
        // 0 means onCreateDialog has not stored a position; j84.B then gives the index used below.
        // Index 0 puts both bars in mainToolbarContainer and hides container, index 1 puts them in
        // container and hides mainToolbarContainer, and any other index ends the method through
        // b11.b.
        if (position == 0) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarPosition");
            throw null;
        }
        int ordinal = j84.B(position);
        if (ordinal != 0) {
            if (ordinal != 1) {
                b11.b();
                return;
            }
            getBinding().container.addView(getActionBarBinding().root);
            getBinding().container.addView(getSelectionBarBinding().root);
            getBinding().mainToolbarContainer.setVisibility(View.GONE);
        } else {
            getBinding().mainToolbarContainer.addView(getActionBarBinding().root);
            getBinding().mainToolbarContainer.addView(getSelectionBarBinding().root);
            getBinding().container.setVisibility(View.GONE);
        }

        // Runs after the action bar binding is in place, since it reads the first tab of that
        // binding's tab layout.
        updateTabIcon();

        // Setup RecyclerView adapter
        adapter = new TabAdapter3(this, (ShortcutRepository) modelLazy.getValue(), nt7.h(this),
                selectionMode,
                true
        );

        // Horizontal list. The orientation is applied before the manager is attached.
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), 1, false);
        manager.setOrientation(0);
        getBinding().listRecycler.setLayoutManager(manager);
        TabAdapter3 listAdapter = adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        getBinding().listRecycler.setAdapter(listAdapter);

        // Wait for list recycler to be laid out
        View recycler = getBinding().listRecycler;
        // With a finished layout the adapter is filled at once and a follow-up task is posted;
        // otherwise a layout-change listener with kind 1 is added instead.
        if (recycler.isLaidOut() && !recycler.isLayoutRequested()) {
            TabAdapter3 loadedAdapter = adapter;
            if (loadedAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // A new ArrayList copy is passed, so the adapter holds its own list rather than the
            // model's.
            loadedAdapter.setItems(new ArrayList<>(getTabModel().getTabs()));
            getBinding().listRecycler.post(new SwitchRunnable(this, (byte) 20));
        } else {
            recycler.addOnLayoutChangeListener(new LayoutChangeListener2(this, (byte) 1));
        }

        // Wait for root view to be laid out
        View root = getBinding().root;
        // Same pattern for the root: once laid out, the list scrolls to the index held in
        // SharedStates.primaryState; otherwise a listener with kind 0 is added.
        if (root.isLaidOut() && !root.isLayoutRequested()) {
            getBinding().listRecycler.scrollToPosition(((Number) SharedStates.primaryState.getValue()).intValue());
        } else {
            root.addOnLayoutChangeListener(new LayoutChangeListener2(this, (byte) 0));
        }

        // Setup observers
        rw0.u(nt7.h(this), null, 0, new i46(this, null, (byte) 1), 3);
        rw0.u(nt7.h(this), null, 0, new i46(this, null, (byte) 2), 3);
        rw0.u(nt7.h(this), null, 0, new i46(this, null, (byte) 3), 3);
        rw0.u(nt7.h(this), null, 0, new i46(this, null, (byte) 4), 3);
        rw0.u(nt7.h(this), null, 0, new i46(this, null, (byte) 5), 3);
        rw0.u(nt7.h(this), null, 0, new i46(this, null, (byte) 6), 3);
        rw0.u(nt7.h(this), null, 0, new i46(this, null, (byte) 7), 3);
        rw0.u(nt7.h(this), null, 0, new i46(this, null, (byte) 9), 3);
        // Last of nine launches, which cover i46 kinds 1 to 7, 9 and 11; kinds 8 and 10 are not
        // started from this method.
        rw0.u(nt7.h(this), null, 0, new i46(this, null, (byte) 11), 3);

        // Setup edge-to-edge insets
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        }
        // Insets are handled on the dialog window's decor view; with no dialog or no window the
        // method fails through Preconditions.
        if (window != null) {
            View decorView = window.getDecorView();
            ToolbarInsetsAndMenuListener listener = new ToolbarInsetsAndMenuListener(this, (byte) 2);
            ViewCompat.setOnApplyWindowInsetsListener(decorView, listener);
            return;
        }
        Preconditions.fail("Required value was null.");
    }

    /**
     * True only while selection mode is on and the id is among the selected ids.
     */
    @Override
    public boolean hasThumbnail(int id) {
        return (Boolean) selectionMode.getValue() && ((IntList) selectedIds.getValue()).contains(id);
    }

    /**
     * Each binding getter reads its delegate using the matching PROPERTIES index.
     */
    public final TabSwitcherActionBarBinding getActionBarBinding() {
        return (TabSwitcherActionBarBinding) actionBarBindingDelegate.getValue(this, PROPERTIES[2]);
    }

    public final FragmentTabSwitcherBottomBinding getBinding() {
        return (FragmentTabSwitcherBottomBinding) bindingDelegate.getValue(this, PROPERTIES[1]);
    }

    public final ActivityHost getListener() {
        return (ActivityHost) listenerDelegate.getValue(this, PROPERTIES[0]);
    }

    /** The listener (the BrowserActivity that opened the switcher) under the name ToolbarMenuListener reads. */
    public final ActivityHost getBrowserController() {
        return getListener();
    }

    /** The listener (the BrowserActivity that opened the switcher) as the BrowserHost LongClickDispatcher2 kind 10 reads. */
    public final BrowserHost getListener5() {
        return (BrowserHost) getListener();
    }

    /** The selected tab ids (selectedIds) under the name ToolbarMenuListener reads. */
    public final MutableStateFlow getSelectedTabIds() {
        return selectedIds;
    }

    public final TabSwitcherSelectionBarBinding getSelectionBarBinding() {
        return (TabSwitcherSelectionBarBinding) selectionBarBindingDelegate.getValue(this, PROPERTIES[3]);
    }

    /** The action bar binding under the name VisibilityToggleContinuation reads. */
    public final TabSwitcherActionBarBinding getActionBarBinding2() {
        return getActionBarBinding();
    }

    /** The selection bar binding under the name VisibilityToggleContinuation reads. */
    public final TabSwitcherSelectionBarBinding getSelectionBarBinding2() {
        return getSelectionBarBinding();
    }

    /**
     * The host is cast to BrowserActivity; a null listener fails through Preconditions.
     */
    public final TabListModel getTabModel() {
        ActivityHost listener = getListener();
        if (listener != null) {
            return ((BrowserActivity) listener).getTabViewModel().tabModel;
        } else {
            Preconditions.fail("Required value was null.");
            return null;
        }
    }

    /** The layout menu's refresh (ToolbarInsetsAndMenuListener, after dismissRequested is set): dismiss, and onDismiss reopens the switcher. */
    public final void refresh() {
        dismiss();
    }

    /** updateTabIcon under the name AdapterUpdater calls. */
    public final void updateMenuIcon() {
        updateTabIcon();
    }

    /**
     * Layers the tab icon with a count drawable on the first tab of the tab layout. With no first
     * tab it does nothing, and a null listener fails through Preconditions.
     */
    public final void updateTabIcon() {
        TabLayout.Tab item = getActionBarBinding().tabLayout.getTabAt(0);
        if (item == null) {
            return;
        }
        Drawable icon = b41.S(requireContext(), 2131231267, null);
        ActivityHost listener = getListener();
        if (listener != null) {
            // The drawable is built with the count at this moment, so a later count needs another
            // call, as AdapterUpdater makes through updateMenuIcon.
            int count = ((Buffer2) ((BrowserActivity) listener).getToolbarState().tabCount.value).count;
            Drawable countDrawable = new TabCountDrawable(count);
            
            Drawable[] layers = {icon, countDrawable};
            LayerDrawable layerDrawable = new LayerDrawable(layers);
            item.setIcon(layerDrawable);
            
            // The count tint depends on the first tab's selected state, so the number reads against
            // either background.
            int colorAttr = item.isSelected() ? 
                            b41.o(requireContext(), 2130968878) :
                            b41.o(requireContext(), 2130968871);
            countDrawable.setTint(requireContext().getColor(colorAttr));
        } else {
            Preconditions.fail("Required value was null.");
        }
    }

    /**
     * Looks the id up in the activity's thumbnail cache; no listener or no cached entry gives
     * null.
     */
    @Override
    public Bitmap getThumbnail(int id) {
        ActivityHost listener = getListener();
        if (listener != null) {
            BitmapEntry entry = (BitmapEntry) ((BrowserActivity) listener).getThumbnailCache().thumbnails.get(id);
            if (entry != null) {
                return entry.bitmap;
            }
        }
        return null;
    }

    // Called when user clicks on a tab item in the list.
    @Override
    public void onItemClick(int pos, Object itemObj) {
        TabAdapter2 item = (TabAdapter2) itemObj;
        // Set before the dismiss below; the tab is chosen by its id, not by the list position pos.
        tabSelected = true;
        ActivityHost listener = getListener();
        if (listener != null) {
            ((BrowserActivity) listener).selectTabAt(item.tab.id);
        }
        dismiss();
    }

    /**
     * With changedSelection false, the first occurrence of the tab id is removed; with true, the
     * id is appended with no check, so an id already present is added again. Each time a fresh
     * MutableIntList copied from the current value is set, so the flow receives a new value. For
     * [3, 7, 9] and tab 7 with false, the scan stops at index 1 and [3, 9] is set.
     */
    @Override
    public void onItemChanged(int id, TabAdapter2 item, boolean changedSelection) {
        EntryPayload tab = item.tab;
        MutableStateFlow sr = this.selectedIds;
        if (!changedSelection) {
            MutableIntList ids = new MutableIntList();
            IntList current = (IntList) sr.getValue();
            ids.addAll(ids._size, current);
            int tabId = tab.id;
            int[] content = ids.content;
            int size = ids._size;
            int index = 0;
            while (true) {
                if (index >= size) {
                    index = -1;
                    break;
                }
                if (tabId == content[index]) {
                    break;
                }
                index++;
            }
            if (index >= 0) {
                ids.removeAt(index);
            }
            sr.setValue(ids);
        } else {
            MutableIntList ids = new MutableIntList();
            IntList current = (IntList) sr.getValue();
            ids.addAll(ids._size, current);
            ids.add(tab.id);
            sr.setValue(ids);
        }
        // Posted after either branch, so the wo2 task runs later on the UI thread, after this call
        // returns.
        getBinding().listRecycler.post(new wo2(this, id, (byte) 2));
    }

    /**
     * Starts a drag for the holder through the helper attached in onViewCreated, then posts an o5
     * task on the item view after 400 ms.
     */
    @Override
    public void setThumbnailListener(ViewHolder holder) {
        ItemTouchHelper helper = touchHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        helper.startDrag(holder);
        holder.itemView.postDelayed(new o5(holder, this, (byte) 17, false), 400L);
    }

    /**
     * The row at pos is removed from the adapter, and v(pos) is called before the host closes the
     * tab by id, so the list changes even when there is no host.
     */
    @Override
    public void onItemSelected(int pos, TabAdapter2 item) {
        TabAdapter3 currentAdapter = adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        currentAdapter.remove(pos);
        TabAdapter3 notifiedAdapter = adapter;
        if (notifiedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        notifiedAdapter.v(pos);
        ActivityHost listener = getListener();
        if (listener != null) {
            ((BrowserActivity) listener).closeTab(item.tab.id);
        }
    }

    /**
     * A new switcher opens only when dismissRequested is set and a listener exists; the current
     * bottom-sheet setting chooses this class or TabSwitcherDialog2, and both are shown under the
     * same tag.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissRequested) {
            ActivityHost listener = getListener();
            if (listener != null) {
                TabDialogManager navigator = (TabDialogManager) ((BrowserActivity) listener).getDialogNavigator();
                String tag = "TabSwitcherDialog";
                navigator.show(AppContext.INSTANCE.getUiSettings().isBottomSheetTabSwitcher()
                        ? new TabSwitcherDialog() : new TabSwitcherDialog2(), tag);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ItemTouchHelper helper = touchHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        // Detaches the helper from the recycler so it does not hold the destroyed view; the library
        // ends each pending recover animation of the helper as it detaches.
        ItemTouchHelper detachedHelper = touchHelper;
        if (detachedHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        detachedHelper.attachToRecyclerView(null);
    }
}
