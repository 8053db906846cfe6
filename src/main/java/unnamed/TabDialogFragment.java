/*
 * Shows a full-screen dialog for searching open tabs. onCreate picks the theme, onCreateDialog
 * builds a window that copies the activity's light-bar appearance, onCreateView binds the list and
 * the search field, and onViewCreated attaches the adapter and opens the keyboard. A tapped result
 * selects that tab in the BrowserActivity host and dismisses both this dialog and a tab-switcher
 * parent; a long press copies the entry's URL.
 */
package unnamed;

import jp.prideto.berrybrowser.R;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.reflect.KProperty;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.PropertyReference1Impl;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchView;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import androidx.lifecycle.LifecycleOwnerKt;

public final class TabDialogFragment extends BaseDialogFragment implements ItemEventListener {
    /**
     * Index 0 describes the listener delegate and index 1 the binding delegate; the getters pass
     * these entries to their delegates.
     */
    public static final KProperty[] properties = {new PropertyReference1Impl(TabDialogFragment.class, "listener", "getListener()Ljp/prideto/berrybrowser/widget/TabDialogPresenter$Listener;", 0), DialogUtils.createProperty(new ReflectionFactory(), TabDialogFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/widget_tab/databinding/FragmentTabSearchBinding;")};
    /**
     * Built in onViewCreated, so it is unset until the view exists.
     */
    public ListSubmitter adapter;
    public final PropertyDelegate listener;
    public final ViewBindingDelegate binding;
    /**
     * Each lazy is built on first use under a lock; the first is read as the adapter's
     * FaviconManager and the second as the accent source in onCreate.
     */
    public final Object settingsLazy;
    public final Object themeLazy;
    public final Object fragmentLazy;

    public TabDialogFragment() {
        TabDialogLazyInitializer lazyInitializer = new TabDialogLazyInitializer(this, 0);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.settingsLazy = LazyKt.lazy(lazyThreadSafetyMode, lazyInitializer);
        this.themeLazy = LazyKt.lazy(lazyThreadSafetyMode, new TabDialogLazyInitializer(this, 1));
        this.fragmentLazy = LazyKt.lazy(lazyThreadSafetyMode, new TabDialogLazyInitializer(this, 2));
        // The FragmentCreator comes from this fragment's Koin scope, so Koin must already be
        // started when the fragment is constructed.
        FragmentCreator fragmentCreator = (FragmentCreator) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        this.listener = ((FragmentCreatorImpl) fragmentCreator).createTabFragment(this, Reflection.getOrCreateKotlinClass(BrowserHost2.class));
        this.binding = xi2.viewBindingDelegate(this);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Uses r as set by setDialogTheme in onCreate, which runs before onCreateDialog; a window
        // of null stops here with IllegalStateException.
        Dialog onCreateDialog = new ThemedDialog(requireContext(), r);
        Window window = onCreateDialog.getWindow();
        if (window == null) {
            throw new IllegalStateException("Required value was null.");
        }
        window.setSoftInputMode(48);
        window.setWindowAnimations(R.style.FullScreenDialog_Animation);
        Window window2 = requireActivity().getWindow();
        // Reads the light status and navigation bar settings from the activity window and copies
        // them to the dialog, so bar icons keep the same contrast over the dialog.
        WindowInsetsControllerCompat systemBarsController = new WindowInsetsControllerCompat(window2, window2.getDecorView());
        WindowInsetsControllerCompat systemBarsController2 = new WindowInsetsControllerCompat(window, window.getDecorView());
        ge.bindWindows(window2, window);
        systemBarsController2.setAppearanceLightNavigationBars(systemBarsController.isAppearanceLightNavigationBars());
        systemBarsController2.setAppearanceLightStatusBars(systemBarsController.isAppearanceLightStatusBars());
        // While the system bars are hidden, the fullscreen hide-status-bar preference is applied to the dialog
        // window as well.
        if (AppContainer.INSTANCE.getSystemUiPreferences().isHideSystemBars()) {
            ge.applyWindowFlags(window, (AppContainer.INSTANCE.getSystemUiPreferences()).isFullscreenHideStatusBar(), false, false);
        }
        // The insets setup is skipped when the window or its decor view is missing.
        Window window3 = onCreateDialog.getWindow();
        if (window3 != null) {
            View decorView = window3.getDecorView();
            if (decorView != null) {
                DialogUtils.setupRootInsets(decorView);
            }
        }
        return onCreateDialog;
    }

    public final TabSearchBinding getBinding11() {
        return (TabSearchBinding) this.binding.getValue(this, properties[1]);
    }

    @Override
    public final void onItemChanged(int i, Object obj) {
        // The tapped tab is selected first; with no host attached, only the dismissals happen.
        EntryWrapper entryWrapper = (EntryWrapper) obj;
        Intrinsics.checkNotNullParameter(entryWrapper, "item");
        BrowserHost2 browserHost2 = (BrowserHost2) this.listener.getValue(this, properties[0]);
        if (browserHost2 != null) {
            ((BrowserActivity) browserHost2).selectTab(entryWrapper.entry.id);
        }
        Fragment parentFragment = getParentFragment();
        // A parent tab switcher of either kind is dismissed as well, then this dialog.
        if (parentFragment instanceof androidx.fragment.app.DialogFragment
                && (parentFragment instanceof TabSwitcherDialog2 || parentFragment instanceof TabSwitcherDialog)) {
            ((androidx.fragment.app.DialogFragment) parentFragment).dismiss();
        }
        G();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Unit unit;
        super.onCreate(bundle);
        // Legacy mode uses the plain Material dialog overlay and skips the accent lookup.
        if (xi2.isLegacy) {
            setDialogTheme(R.style.ThemeOverlay_MaterialComponents_Dialog);
            return;
        }
        // The accent theme comes from the current configuration; when it gives null, AppThemeS is
        // used instead.
        Integer integer = ((AccentColorResolver) ((Tracker) ((Lazy) this.themeLazy).getValue())).resolveAccentTint(getResources().getConfiguration());
        if (integer != null) {
            setDialogTheme(integer.intValue());
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            setDialogTheme(R.style.AppThemeS);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_tab_search, viewGroup, false);
        int i = R.id.recycler_view;
        // i holds the id last looked up, so the exception names the missing view: if the recycler
        // view is found but the search view is not, the message names search_view.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, R.id.recycler_view);
        if (recyclerView != null) {
            i = R.id.search_view;
            SearchView searchView = (SearchView) ViewFinder.find(inflate, R.id.search_view);
            if (searchView != null) {
                // The binding must be set here before any getBinding11 call, including the one
                // just below and those in onViewCreated.
                this.binding.setValue(this, properties[1], new TabSearchBinding((CoordinatorLayout) inflate, recyclerView, searchView));
                CoordinatorLayout coordinatorLayout = getBinding11().root;
                Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "getRoot(...)");
                return coordinatorLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The adapter gets the lifecycle scope and this fragment, which receives its item click
        // and long-press callbacks.
        this.adapter = new ListSubmitter(LifecycleOwnerKt.getLifecycleScope(this), (FaviconManager) ((Lazy) this.settingsLazy).getValue(), this);
        getBinding11().recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = getBinding11().recyclerView;
        ListSubmitter historyAdapter = this.adapter;
        if (historyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(historyAdapter);
        RecyclerView recyclerView2 = getBinding11().recyclerView;
        getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        getBinding11().searchView.setVisible(true);
        SearchView searchView = getBinding11().searchView;
        // Opens the keyboard on the search field right away.
        searchView.requestFocusAndShowKeyboard();
        getBinding11().searchView.addTransitionListener(new SearchViewListener(this));
        TextView editText = getBinding11().searchView.getEditText();
        Intrinsics.checkNotNullExpressionValue(editText, "getEditText(...)");
        editText.addTextChangedListener(new hb(7, this));
    }

    @Override
    public final boolean onItemLongPress(int i, Object obj, View view) {
        EntryWrapper entryWrapper = (EntryWrapper) obj;
        Intrinsics.checkNotNullParameter(entryWrapper, "item");
        EntryPayload appSettings2 = entryWrapper.entry;
        // Entries without a URL are not handled, so false leaves the long press unconsumed.
        if (appSettings2.url == null) {
            return false;
        }
        Context context = getContext();
        if (context != null) {
            GlanceWidgetUtils.copyToClipboard(context, appSettings2.url);
        }
        // From API 33 the system shows its own clipboard notice, so the toast appears only on
        // older versions.
        if (Build.VERSION.SDK_INT < 33) {
            Toast makeToast = ViewUtils.makeToast(this, R.string.text_copied_to_clipboard);
            if (makeToast != null) {
                makeToast.show();
            }
        }
        // The keyboard is hidden after copying, but the dialog stays open.
        getBinding11().searchView.clearFocusAndHideKeyboard();
        return true;
    }

    // The names this fragment calls for DialogFragment's own members: r is the theme onCreateDialog builds with, set by
    // setDialogTheme (DialogFragment.setStyle with the normal style, as TabSearchFragment's onCreate), G = dismiss.
    public int r;

    public final void setDialogTheme(int theme) {
        this.r = theme;
        setStyle(STYLE_NORMAL, theme);
    }

    public final void G() {
        dismiss();
    }
}
