/*
 * Shows a tab's back-forward history in a bottom sheet dialog and lets the user jump to an entry.
 * The history list arrives as a constructor argument and is stored through historyDelegate; the
 * no-argument constructor sets up the same delegates without storing one. onCreate may pick a
 * theme, onCreateDialog builds a cancelable BottomSheetDialog whose window copies the activity's
 * bar appearance, onCreateView binds five required views, and onViewCreated styles the sheet,
 * fills a HistoryAdapter and wires the buttons. A click on an entry goes to the host activity as a
 * tab id, URL and index offset, and a long click opens a two-item popup menu.
 */
package unnamed;

import kotlin.reflect.KClass;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.Menu;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.reflect.KProperty;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.WeakHashMap;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TabHistoryDialogFragment extends CollapsibleSheetDialogFragment implements ItemActionListener {
    /**
     * Holds the history list passed to the first constructor; getHistory reads it under
     * PROPERTIES[1].
     */
    public final ArgumentProperty historyDelegate;
    /**
     * Resolves the ActivityHost that receives entry clicks; when getListener yields null, a click
     * only dismisses the sheet.
     */
    public final PropertyDelegate listenerDelegate;
    /**
     * onCreateView stores the binding here, and onViewCreated reads it back through getBinding
     * afterwards.
     */
    public final ViewBindingDelegate bindingDelegate;
    /**
     * Lazy value, built from a LoaderFactory, that onViewCreated hands to HistoryAdapter as a
     * ShortcutRepository.
     */
    public final LazyValue historyLoader;
    /**
     * Set in onViewCreated; the null checks there throw UninitializedPropertyAccessException
     * naming adapter.
     */
    public HistoryAdapter adapter;
    /**
     * Lazy source of the ConfigResolver that onCreate asks for a theme id.
     */
    public final LazyValue configHolder;
    /**
     * Set to true by dismiss once the superclass dismissal has run.
     */
    public boolean dismissed;

    /**
     * Property descriptors passed to the delegates: index 0 for the listener, 1 for the history
     * and 2 for the binding. The getters rely on this order.
     */
    public static final KProperty[] PROPERTIES = {
            new ListenerPropertyRef(TabHistoryDialogFragment.class, "listener", "getListener()Ljp/prideto/berrybrowser/widget/TabDialogPresenter$Listener;", 0),
            new BindingProperty(TabHistoryDialogFragment.class, "history", "getHistory()Ljp/prideto/berrybrowser/webview/CustomWebHistory;"),
            new BindingProperty(TabHistoryDialogFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/widget_tab/databinding/FragmentTabHistoryBinding;")
    };

    /**
     * Uses LoaderFactory selectors 2 and 3, where the no-argument constructor uses 0 and 1, and
     * stores the history list only after every delegate exists.
     */
    public TabHistoryDialogFragment(CustomWebBackForwardList args) {
        this.historyLoader = ViewUtils.createDataStoreDelegate(1, new LoaderFactory(this, (byte) 2));
        this.configHolder = ViewUtils.createDataStoreDelegate(1, new LoaderFactory(this, (byte) 3));
        Callback2 viewModelStore = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        KClass keyClass = ReflectionHelper.createClass(ActivityHost.class);
        this.listenerDelegate = new PropertyDelegate(this, keyClass, (byte) 0);
        Callback2 viewModelStore2 = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        KClass keyClass2 = ReflectionHelper.createClass(ParcelableEntryList.class);
        this.historyDelegate = new ArgumentProperty(this, keyClass2, null, (byte) 1);
        ViewBindingDelegate bridge = PreferenceFactory.create(this);
        this.bindingDelegate = bridge;
        // Must follow the creation of historyDelegate above; stores the list under the history
        // descriptor that getHistory reads.
        this.historyDelegate.setValue(this, PROPERTIES[1], args);
    }

    /** TabDialogManager's form: the tab's back-forward list (every WebViewTab copies it as a CustomWebBackForwardList). */
    public TabHistoryDialogFragment(BrowserTab tab) {
        this((CustomWebBackForwardList) tab.copyBackForwardList());
    }

    /**
     * Sets up the same delegates with selectors 0 and 1 but stores no history list itself.
     */
    public TabHistoryDialogFragment() {
        this.historyLoader = ViewUtils.createDataStoreDelegate(1, new LoaderFactory(this, (byte) 0));
        this.configHolder = ViewUtils.createDataStoreDelegate(1, new LoaderFactory(this, (byte) 1));
        Callback2 viewModelStore = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        KClass keyClass = ReflectionHelper.createClass(ActivityHost.class);
        this.listenerDelegate = new PropertyDelegate(this, keyClass, (byte) 0);
        Callback2 viewModelStore2 = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        KClass keyClass2 = ReflectionHelper.createClass(ParcelableEntryList.class);
        this.historyDelegate = new ArgumentProperty(this, keyClass2, null, (byte) 1);
        ViewBindingDelegate bridge = PreferenceFactory.create(this);
        this.bindingDelegate = bridge;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        this.dismissed = true;
    }

    @Override
    public final Dialog getDialog() {
        Dialog dialog = super.getDialog();
        return dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built with the fragment's theme, which onCreate may have changed through setStyle.
        BottomSheetDialog ret = new BottomSheetDialog(this.requireContext(), this.getTheme());
        AppHelpers.applyEdgeToEdgeWindow(ret, AppContainer.INSTANCE.getSystemUiPreferences().isEdgeToEdge());
        ret.setCancelable(true);
        ret.getBehavior().setSkipCollapsed(true);
        ret.getBehavior().setState(3);
        // The dialog window copies the activity window's controller values. The compat controller
        // picks its implementation by API level.
        Window window1 = this.requireActivity().getWindow();
        Window window2 = ret.getWindow();
        if (window2 != null) {
            View decorView1 = window1.getDecorView();
            WindowInsetsControllerCompat controller1 = new WindowInsetsControllerCompat(window1, decorView1);
            View decorView2 = window2.getDecorView();
            WindowInsetsControllerCompat controller2 = new WindowInsetsControllerCompat(window2, decorView2);
            controller2.setAppearanceLightStatusBars(controller1.isAppearanceLightStatusBars());
            controller2.setAppearanceLightNavigationBars(controller1.isAppearanceLightNavigationBars());
            // When the hide-system-bars preference is on, the dialog hides bars too, with a mask
            // chosen by the two fullscreen preferences: both true give 2 | 5 = 7, and both false
            // give 4.
            if (AppContainer.INSTANCE.getSystemUiPreferences().isHideSystemBars()) {
                boolean isLight = AppContainer.INSTANCE.getSystemUiPreferences().isFullscreenHideStatusBar();
                boolean isNavLight = AppContainer.INSTANCE.getSystemUiPreferences().isFullscreenHideNavBar();
                controller2.setSystemBarsBehavior(2);
                controller2.hide(isLight ? (isNavLight ? (2 | 5) : 5) : (isNavLight ? (2 | 4) : 4));
            }
            return ret;
        }
        // Reached only when the new dialog has no window; null is returned if Checks.fail returns.
        Checks.fail("Required value was null.");
        return null;
    }

    /**
     * Each of the three getters reads its delegate with the matching PROPERTIES entry.
     */
    public final FragmentTabHistoryBinding getBinding() {
        KProperty prop = PROPERTIES[2];
        return (FragmentTabHistoryBinding) this.bindingDelegate.getValue(this, prop);
    }

    public final ParcelableEntryList getHistory() {
        KProperty prop = PROPERTIES[1];
        return (ParcelableEntryList) this.historyDelegate.getValue(this, prop);
    }

    public final ActivityHost getListener() {
        KProperty prop = PROPERTIES[0];
        return (ActivityHost) this.listenerDelegate.getValue(this, prop);
    }

    @Override
    public final void onItemClick(int position, Object obj) {
        CustomWebHistoryItem entry = (CustomWebHistoryItem) obj;
        int offset = position - ((CustomWebBackForwardList) this.getHistory()).currentIndex;
        ActivityHost listener1 = this.getListener();
        if (listener1 != null) {
            int tabId = ((CustomWebBackForwardList) this.getHistory()).id;
            String url = entry.url;
            ((BrowserActivity) listener1).openHistoryEntry(tabId, url, offset);
        }
        this.dismiss();
    }

    /**
     * The dialog's theme from the resolver (onCreate), as SiteSettingsBottomSheet sets its own: setStyle(STYLE_NORMAL,
     * theme). Named only by onCreate.
     */
    public final void applyConfigChanges(int themeId) {
        this.setStyle(0, themeId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog theme is resolved here only when the dynamic theme is off (as SiteSettingsBottomSheet).
        if (!AppGlobals.useDynamicTheme) {
            ConfigProvider provider = (ConfigProvider) this.configHolder.getValue();
            Configuration configuration = this.getResources().getConfiguration();
            int configChanges = ((ConfigResolver) provider).resolve(configuration);
            // A resolved id of 0 leaves the fragment's current style.
            if (configChanges != 0) {
                this.applyConfigChanges(configChanges);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(2131493341, container, false);
        // Views are looked up in turn and id1 tracks the one being checked, so a missing view can
        // be reported by its resource name.
        int id1 = 2131296378;
        MaterialButton backButton = (MaterialButton) ViewFinder.findView(v, 2131296378);
        if (backButton != null) {
            id1 = 2131296598;
            MaterialButton clearButton = (MaterialButton) ViewFinder.findView(v, 2131296598);
            if (clearButton != null) {
                id1 = 2131296736;
                MaterialButton forwardButton = (MaterialButton) ViewFinder.findView(v, 2131296736);
                if (forwardButton != null) {
                    id1 = 2131297610;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(v, 2131297610);
                    if (recyclerView != null) {
                        id1 = 2131297932;
                        // This view must exist, though the binding does not keep it.
                        if (ViewFinder.findView(v, 2131297932) != null) {
                            FragmentTabHistoryBinding binding = new FragmentTabHistoryBinding((ConstraintLayout) v, backButton, clearButton, forwardButton, recyclerView);
                            KProperty prop = PROPERTIES[2];
                            // Stored before getBinding is called, which reads it back for the root
                            // view.
                            this.bindingDelegate.binding = binding;
                            return this.getBinding().root;
                        }
                    }
                }
            }
        }
        // Reached when any of the five lookups fails, with id1 naming the first missing view.
        NullChecks.throwNullPointer("Missing required view with ID: ".concat(v.getResources().getResourceName(id1)));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Builds the sheet background: both top corners rounded by the same dimension, bottom
        // corners rounded at size 0 and so square, default edges, and a tint from a theme color.
        MaterialShapeDrawable component = new MaterialShapeDrawable();
        component.setTint(DownloadUtilsKt.resolveThemeColor(view.getContext(), 2130968894));
        CornerTreatment rc = new RoundedCornerTreatment();
        CornerTreatment rc2 = new RoundedCornerTreatment();
        int cornerSize = 0;
        CornerSize rcs = new AbsoluteCornerSize(0.0F);
        CornerSize rcs2 = new AbsoluteCornerSize(0.0F);
        EdgeTreatment ec = new EdgeTreatment();
        EdgeTreatment ec2 = new EdgeTreatment();
        EdgeTreatment ec3 = new EdgeTreatment();
        EdgeTreatment ec4 = new EdgeTreatment();
        float tlr = this.getResources().getDimension(2131165267);
        CornerTreatment tlc = new RoundedCornerTreatment();
        CornerSize tls = new AbsoluteCornerSize(tlr);
        float trr = this.getResources().getDimension(2131165267);
        CornerTreatment trc = new RoundedCornerTreatment();
        CornerSize trs = new AbsoluteCornerSize(trr);
        ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();
        builder.setTopLeftCorner(tlc);
        builder.setTopRightCorner(trc);
        builder.setBottomRightCorner(rc);
        builder.setBottomLeftCorner(rc2);
        builder.setTopLeftCornerSize(tls);
        builder.setTopRightCornerSize(trs);
        builder.setBottomRightCornerSize(rcs);
        builder.setBottomLeftCornerSize(rcs2);
        builder.setTopEdge(ec);
        builder.setRightEdge(ec2);
        builder.setBottomEdge(ec3);
        builder.setLeftEdge(ec4);
        component.setShapeAppearanceModel(builder.build());
        this.getBinding().root.setBackground(component);
        // The adapter gets the lifecycle scope, the lazily loaded repository and this fragment as
        // its item listener, and its selected position starts at the current entry.
        this.adapter = new HistoryAdapter(AppHelpers.lifecycleScopeOf(this), (ShortcutRepository) this.historyLoader.getValue(), this);
        this.adapter.selectedPosition = ((CustomWebBackForwardList) this.getHistory()).currentIndex;
        HistoryAdapter baseAdapter = this.adapter;
        Window window = null;
        if (baseAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        baseAdapter.setHistory(this.getHistory());
        RecyclerView recyclerView = this.getBinding().recyclerView;
        HistoryAdapter historyAdapter = this.adapter;
        if (historyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(historyAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), 1, false);
        // Stacking from the end and scrolling to currentIndex keeps the current entry in view when
        // the list opens.
        manager.setStackFromEnd(true);
        this.getBinding().recyclerView.setLayoutManager(manager);
        this.getBinding().recyclerView.scrollToPosition(((CustomWebBackForwardList) this.getHistory()).currentIndex);
        this.getBinding().recyclerView.addOnScrollListener(new BehaviorScrollListener(7, this));
        // Clear appears only with more than one entry; otherwise its visibility is left as
        // inflated.
        boolean showClearButton = ((CustomWebBackForwardList) this.getHistory()).items.size() > 1;
        if (showClearButton) {
            this.getBinding().clearButton.setVisibility(0);
            this.getBinding().clearButton.setOnClickListener(new HistoryClickListener(this, (byte) 0));
        }
        // The three buttons share HistoryClickListener, told apart by the byte 0, 1 or 2.
        this.getBinding().backButton.setOnClickListener(new HistoryClickListener(this, (byte) 1));
        this.getBinding().forwardButton.setOnClickListener(new HistoryClickListener(this, (byte) 2));
        // Back is enabled only when an entry precedes the current one, and forward only while
        // currentIndex is below BundleUtil.lastIndex: when that gives 4 and currentIndex is 4,
        // forward is disabled.
        this.getBinding().backButton.setEnabled(((CustomWebBackForwardList) this.getHistory()).currentIndex > 0);
        this.getBinding().forwardButton.setEnabled(((CustomWebBackForwardList) this.getHistory()).currentIndex < BundleUtil.lastIndex(this.getHistory()));
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new SuspendBlock2((byte) 7, null, this), 3);
        // Reads the dialog from the superclass rather than the overridden getDialog, then narrows
        // it to a BottomSheetDialog the same way.
        Dialog dialog = super.getDialog();
        Dialog sheet;
        if (dialog instanceof BottomSheetDialog) {
            sheet = (BottomSheetDialog) dialog;
        } else {
            sheet = null;
        }
        if (sheet != null) {
            window = sheet.getWindow();
        }

        // The insets listener goes on the dialog's decor view. A missing window falls through to
        // Checks.fail.
        if (window != null) {
            View decorView = window.getDecorView();
            DecorInsetsListener insetsListener = new DecorInsetsListener(this, (byte) 17);
            ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
            return;
        }
        Checks.fail("Required value was null.");
    }

    @Override
    public final boolean onItemLongClick(int position, Object obj, View anchor) {
        CustomWebHistoryItem entry = (CustomWebHistoryItem) obj;
        PopupMenuBuilder popup = new PopupMenuBuilder(new ThemeWrapperContext(this.requireContext(), 2131952628), anchor, 0);
        Menu menu = (Menu) popup.menu;
        MenuItem item = menu.add(2131886377);
        HistoryMenuListener listener = new HistoryMenuListener(this, entry, (byte) 0);
        item.setOnMenuItemClickListener(listener);
        MenuItem item2 = menu.add(2131886898);
        HistoryMenuListener listener2 = new HistoryMenuListener(this, entry, (byte) 1);
        item2.setOnMenuItemClickListener(listener2);
        popup.show();
        return true;
    }
}
