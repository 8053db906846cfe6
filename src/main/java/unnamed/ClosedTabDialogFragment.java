/*
 * Lists recently closed tabs in an expanded bottom sheet and restores the one the user picks. The
 * list constructor stores the tab list through listState, and onViewCreated reads it back when it
 * builds a BrowserListAdapter with this fragment. onTabClosed and onItemLongClick handle a chosen
 * row. onCreateDialog builds the sheet and copies the activity window's bar appearance onto it.
 * onCreateView inflates the layout and stores the binding that getBinding and onViewCreated read.
 * Restoring removes the entry at the tab's position among the tab manager's closed ids, reinserts
 * it after the last tab, selects it and dismisses the sheet.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.appcompat.widget.PopupMenu;
import jp.prideto.berrybrowser.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import androidx.viewbinding.ViewBindings;

import androidx.collection.MutableIntList;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;

import kotlin.reflect.KClass;
import android.view.Menu;
import android.view.MenuItem;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class ClosedTabDialogFragment extends CollapsibleSheetDialogFragment implements Bitmapped {
    /**
     * Property references indexed by the delegates: 0 for the host activity, 1 for the tab list, 2
     * for the view binding. Each getValue or setValue call on a delegate passes its matching
     * entry.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(ClosedTabDialogFragment.class, "listener", "getListener()Ljp/sampledev/berrybrowser/widget/TabDialogPresenter$Listener;", 0), new PropertyReference1Impl(ClosedTabDialogFragment.class, "data", "getData()Ljava/util/List;", 0), new PropertyReference1Impl(ClosedTabDialogFragment.class, "binding", "getBinding()Ljp/sampledev/berrybrowser/widget_tab/databinding/FragmentClosedTabBinding;", 0)};
    /** delegatedProperties under the name TabMenuItemListener reads them by. */
    public static final KProperty[] PROPERTIES = delegatedProperties;
    /**
     * Created in onViewCreated and set on the recycler there; null until then.
     */
    public BrowserListAdapter adapter;
    /**
     * Resolves the host as an ActivityHost. onTabClosed casts it to BrowserActivity and restores
     * nothing when it is null.
     */
    public final PropertyDelegate activityProvider;
    /** activityProvider (the host activity, delegate 0) under the name TabMenuItemListener reads it by. */
    public final PropertyDelegate sessionProvider;
    /**
     * onCreateView writes the binding straight into this delegate's binding field, and getBinding
     * reads it back with delegate entry 2.
     */
    public final ViewBindingDelegate bindingDelegate;
    /**
     * Read in onViewCreated and cast to the ShortcutRepository that the adapter is built with.
     */
    public final Lazy imageLoaderLazy;
    /**
     * Holds the closed-tab list as a List under delegate entry 1. Only the list constructor writes
     * it; onViewCreated reads it.
     */
    public final ArgumentProperty listState;
    /**
     * Read in onCreate and cast to the DefaultThemeResolver that picks the sheet theme from the
     * current configuration.
     */
    public final Lazy configurationLazy;

    /**
     * Sets up the same delegates as the list constructor, but with resolver kinds 0 and 1, and
     * never writes listState.
     */
    public ClosedTabDialogFragment() {
        this.imageLoaderLazy = FragmentUtils.lazy(1, new KoinLazyResolver(this, (byte) 0));
        this.configurationLazy = FragmentUtils.lazy(1, new KoinLazyResolver(this, (byte) 1));
        Callback2 scope = (Callback2) FragmentUtils.getKoinScope(this).get(KClassFactory.createClass(Callback2.class), null, null);
        KClass kClass = KClassFactory.createClass(ActivityHost.class);
        this.activityProvider = new PropertyDelegate(this, kClass, (byte) 0);
        this.sessionProvider = this.activityProvider;
        Callback2 scope2 = (Callback2) FragmentUtils.getKoinScope(this).get(KClassFactory.createClass(Callback2.class), null, null);
        KClass kClass2 = KClassFactory.createClass(List.class);
        this.listState = new ArgumentProperty(this, kClass2, null, (byte) 1);
        this.bindingDelegate = new ViewBindingDelegate(this);
    }

    /**
     * Takes the closed tabs to show; apart from resolver kinds 2 and 3, the setup matches the
     * no-argument constructor.
     */
    public ClosedTabDialogFragment(ArrayList arrayList) {
        this.imageLoaderLazy = FragmentUtils.lazy(1, new KoinLazyResolver(this, (byte) 2));
        this.configurationLazy = FragmentUtils.lazy(1, new KoinLazyResolver(this, (byte) 3));
        Callback2 scope = (Callback2) FragmentUtils.getKoinScope(this).get(KClassFactory.createClass(Callback2.class), null, null);
        KClass kClass = KClassFactory.createClass(ActivityHost.class);
        this.activityProvider = new PropertyDelegate(this, kClass, (byte) 0);
        this.sessionProvider = this.activityProvider;
        Callback2 scope2 = (Callback2) FragmentUtils.getKoinScope(this).get(KClassFactory.createClass(Callback2.class), null, null);
        KClass kClass2 = KClassFactory.createClass(List.class);
        this.listState = new ArgumentProperty(this, kClass2, null, (byte) 1);
        this.bindingDelegate = new ViewBindingDelegate(this);
        // Must come last, because listState has to be assigned before its setValue can store the
        // list under entry 1.
        this.listState.setValue(this, delegatedProperties[1], arrayList);
    }

    /** Closes the sheet (TabMenuItemListener, when the last closed tab was removed). */
    public final void closeDialog() {
        dismiss();
    }

    @Override
    public final Dialog getDialogOrNull() {
        // Returns the dialog only when it is a BottomSheetDialog; any other dialog, or none, gives null.
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            return (BottomSheetDialog) dialog;
        }
        return null;
    }

    /**
     * Builds the sheet with the fragment's theme, which setStyle in onCreate may have replaced,
     * then matches the dialog's system bars to the activity window.
     */
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        WindowInsetsControllerCompat dialogController;
        WindowInsetsControllerCompat windowController;
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        AppHelpers.applyEdgeToEdgeWindow(dialog, AppContainer.INSTANCE.getSystemUiPreferences().isEdgeToEdge());
        dialog.setDismissWithAnimation(true);
        // Together with skipping the collapsed state, state 3 (BottomSheetBehavior.STATE_EXPANDED)
        // opens the sheet fully expanded, so it never stops at a collapsed peek height.
        dialog.getBehavior().setSkipCollapsed(true);
        dialog.getBehavior().setState(3);
        Window window = requireActivity().getWindow();
        Window window2 = dialog.getWindow();
        // Without a dialog window the method ends in Preconditions.illegalState instead of
        // returning the dialog.
        if (window2 != null) {
            View decorView = window.getDecorView();
            // The compat controller picks its implementation by API level, for the activity window
            // and again for the dialog window.
            windowController = new WindowInsetsControllerCompat(window, decorView);
            View decorView2 = window2.getDecorView();
            dialogController = new WindowInsetsControllerCompat(window2, decorView2);
            // Copying the light-bar flags keeps status and navigation bar icon contrast the same
            // as on the activity behind the sheet.
            dialogController.setAppearanceLightStatusBars(windowController.isAppearanceLightStatusBars());
            dialogController.setAppearanceLightNavigationBars(windowController.isAppearanceLightNavigationBars());
            if (AppContainer.INSTANCE.getSystemUiPreferences().isHideSystemBars()) {
                boolean hideStatus = AppContainer.INSTANCE.getSystemUiPreferences().isFullscreenHideStatusBar();
                boolean hideNavigation = AppContainer.INSTANCE.getSystemUiPreferences().isFullscreenHideNavBar();
                // Behavior 2 is BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, so hidden bars reappear
                // briefly on a swipe.
                dialogController.setSystemBarsBehavior(2);
                // The values are WindowInsetsCompat.Type bits: 4 is captionBar, 1 is statusBars
                // and 2 is navigationBars. With both preferences on, 4|1|2 = 7 hides all three;
                // with both off, only the caption bar (4) is hidden.
                int types = 4;
                if (hideStatus) {
                    types = 4 | 1;
                }
                dialogController.hide(hideNavigation ? types | 2 : types);
            }
            return dialog;
        }
        Preconditions.illegalState("Required value was null.");
        return null;
    }

    /**
     * Returns the binding stored by onCreateView, looked up with delegate entry 2.
     */
    public final FragmentClosedTabBinding getBinding() {
        KProperty property = delegatedProperties[2];
        return (FragmentClosedTabBinding) this.bindingDelegate.getValue(this, property);
    }

    /**
     * Finds the tab's id among the tab manager's closed ids and removes the closed-tab queue entry
     * at that same index. It then restores the entry just after the current last tab and selects
     * it.
     */
    @Override
    public void onTabClosed(int position, Object item) {
        Tab tab = (Tab) item;
        KProperty property = delegatedProperties[0];
        ActivityHost host = (ActivityHost) this.activityProvider.getValue(this, property);
        if (host != null) {
            int id = tab.getId();
            BrowserActivity browserActivity = (BrowserActivity) host;
            // Restoration runs only while the tab manager's state is 3; assertLastState(3) below
            // checks that same state again.
            if (browserActivity.getTabManager().state == 3) {
                MutableIntList closedIds = browserActivity.getTabManager().getClosedTabIds();
                // The search runs over the list's backing array but stops at getSize, because the
                // array can hold more slots than live elements. For ids [4, 9, 12] and id 9, index
                // becomes 1; an id that is not present gives -1 and nothing is restored.
                int[] ids = closedIds.content;
                int count = closedIds.getSize();
                int index = 0;
                while (true) {
                    if (index >= count) {
                        index = -1;
                        break;
                    } else if (ids[index] == id) {
                        break;
                    } else {
                        index++;
                    }
                }
                if (index >= 0) {
                    // Taken before the entry is removed. With open tabs at indices 0 to 4, the
                    // restored tab goes to index 5.
                    int targetIndex = browserActivity.getTabManager().getLastIndex() + 1;
                    TabManager tabManager = browserActivity.getTabManager();
                    tabManager.assertLastState(3);
                    ClosedTabQueue closedTabs = tabManager.closedTabs;
                    ArrayDeque entries = (ArrayDeque) closedTabs.queue;
                    // Checks index against the queue's valid index range before removeAt.
                    TabManager.checkIndex(index, CollectionsKt.getIndices(entries));
                    ClosedTabEntry entry = (ClosedTabEntry) entries.removeAt(index);
                    // Marks the closed-tab queue as changed after the removal.
                    closedTabs.dirty = true;
                    tabManager.restoreTab(entry, targetIndex);
                    // Selects the same index the tab was just restored to.
                    browserActivity.getTabManager().selectTab(targetIndex);
                }
            }
        }
        // Runs on every path, including no host, another tab-manager state, or no matching id.
        dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A theme is resolved only when AppGlobals.useDynamicTheme is false; a result of 0 means keep the default
        // theme.
        if (!AppGlobals.useDynamicTheme) {
            int theme = ((DefaultThemeResolver) this.configurationLazy.getValue()).resolveTheme(getResources().getConfiguration());
            if (theme != 0) {
                // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes. This has to
                // happen in onCreate, before onCreateDialog reads getTheme.
                setStyle(0, theme);
            }
        }
    }

    /**
     * Checks each required child in order. missingId always holds the id being checked, so the
     * error names the first view that is absent.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment attaches the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_closed_tab, viewGroup, false);
        int missingId = R.id.button_dismiss;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_dismiss);
        if (materialButton != null) {
            missingId = R.id.recycler_tab;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_tab);
            if (recyclerView != null) {
                missingId = R.id.text_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_title);
                if (textView != null) {
                    missingId = R.id.view_handlebar;
                    if (ViewBindings.findChildViewById(inflate, R.id.view_handlebar) != null) {
                        // Only the root, button and recycler go into the binding; the title and
                        // handlebar are checked for presence only.
                        FragmentClosedTabBinding binding = new FragmentClosedTabBinding((ConstraintLayout) inflate, materialButton, recyclerView);
                        KProperty property = delegatedProperties[2];
                        ViewBindingDelegate delegate = this.bindingDelegate;
                        // Stores the binding in the delegate so that getBinding, and every later
                        // step, can return it.
                        delegate.binding = binding;
                        return getBinding().root;
                    }
                }
            }
        }
        // Gives the missing view's resource name. For example, when the button exists but the
        // recycler does not, the message names recycler_tab.
        ViewBindingErrors.missingView("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Styles the sheet background, builds the adapter from the stored list, wires the recycler and
     * dismiss button, then attaches an insets listener to the dialog's decor view.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The background has a surface-container-low tint. Both top corners are rounded to
        // dialog_corner_radius, and both bottom corners have size 0, so they stay square.
        MaterialShapeDrawable background = new MaterialShapeDrawable();
        background.setTint(MaterialColors.getColor(view, R.attr.colorSurfaceContainerLow));
        RoundedCornerTreatment defaultCorner = new RoundedCornerTreatment();
        RoundedCornerTreatment defaultCorner2 = new RoundedCornerTreatment();
        AbsoluteCornerSize zeroSize = new AbsoluteCornerSize(0.0f);
        AbsoluteCornerSize zeroSize2 = new AbsoluteCornerSize(0.0f);
        EdgeTreatment edge = new EdgeTreatment();
        EdgeTreatment edge2 = new EdgeTreatment();
        EdgeTreatment edge3 = new EdgeTreatment();
        EdgeTreatment edge4 = new EdgeTreatment();
        float dimension = getResources().getDimension(R.dimen.dialog_corner_radius);
        RoundedCornerTreatment roundCorner = new RoundedCornerTreatment();
        AbsoluteCornerSize roundSize = new AbsoluteCornerSize(dimension);
        float dimension2 = getResources().getDimension(R.dimen.dialog_corner_radius);
        RoundedCornerTreatment roundCorner2 = new RoundedCornerTreatment();
        AbsoluteCornerSize roundSize2 = new AbsoluteCornerSize(dimension2);
        ShapeAppearanceModel.Builder shape = ShapeAppearanceModel.builder();
        shape.setTopLeftCorner(roundCorner);
        shape.setTopRightCorner(roundCorner2);
        shape.setBottomRightCorner(defaultCorner);
        shape.setBottomLeftCorner(defaultCorner2);
        shape.setTopLeftCornerSize(roundSize);
        shape.setTopRightCornerSize(roundSize2);
        shape.setBottomRightCornerSize(zeroSize);
        shape.setBottomLeftCornerSize(zeroSize2);
        shape.setTopEdge(edge);
        shape.setRightEdge(edge2);
        shape.setBottomEdge(edge3);
        shape.setLeftEdge(edge4);
        background.setShapeAppearanceModel(shape.build());
        getBinding().root.setBackground(background);
        // The adapter gets the fragment's lifecycle scope, the ShortcutRepository from
        // imageLoaderLazy and this fragment, then receives the list from listState.
        BrowserListAdapter createdAdapter = this.adapter = new BrowserListAdapter.RecentWidgetActivity(AppHelpers.lifecycleScopeOf(this), (ShortcutRepository) this.imageLoaderLazy.getValue(), this);
        KProperty property = delegatedProperties[1];
        createdAdapter.K((List) this.listState.getValue(this, property));
        // With no item animator, rows change without default add, remove or move animations.
        getBinding().recyclerTab.setItemAnimator(null);
        Window window = null;
        RecyclerView recyclerView = getBinding().recyclerTab;
        BrowserListAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            ErrorUtils.throwUninitialized("adapter");
            throw null;
        }
        recyclerView.setAdapter(currentAdapter);
        // Orientation 1 is RecyclerView.VERTICAL, not reversed.
        getBinding().recyclerTab.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        getBinding().recyclerTab.addOnScrollListener(new BehaviorScrollListener(1, this));
        getBinding().buttonDismiss.setOnClickListener(new DispatchClickListener(this, (byte) 8));
        // Only a BottomSheetDialog supplies a window here. Without one the method ends in
        // Preconditions.illegalState, and no insets listener is attached.
        Dialog dialogOrNull = getDialogOrNull();
        if (dialogOrNull != null) {
            window = dialogOrNull.getWindow();
        }
        if (window != null) {
            View decorView = window.getDecorView();
            InsetsCallback insetsCallback = new InsetsCallback(this, (byte) 7);
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsCallback);
            return;
        }
        Preconditions.illegalState("Required value was null.");
    }

    /**
     * Shows a popup anchored to the pressed row with Restore and Close entries for this tab. They
     * are handled by TabMenuClickListener kinds 0 and 1. The method always returns true.
     */
    @Override
    public boolean onItemLongClick(int position, Object item, View view) {
        Tab tab = (Tab) item;
        // The popup gets its own menu theme through a ContextThemeWrapper; gravity 0 is
        // Gravity.NO_GRAVITY.
        PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(requireContext(), R.style.Theme_BerryBrowser_BrowserPopupMenu), view, 0);
        Menu menu = (Menu) popupMenu.getMenu();
        MenuItem restoreItem = menu.add(R.string.tab_view_restore);
        restoreItem.setOnMenuItemClickListener(new TabMenuClickListener(this, tab, (byte) 0));
        MenuItem closeItem = menu.add(R.string.tab_view_close_tab_right_title);
        closeItem.setOnMenuItemClickListener(new TabMenuClickListener(this, tab, (byte) 1));
        popupMenu.show();
        return true;
    }
}
