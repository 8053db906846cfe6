/*
 * Dialog fragment for searching open tabs. It themes the dialog in onCreate and copies the
 * activity's system bar appearance onto the dialog window in onCreateDialog. It inflates and
 * stores the binding in onCreateView, then wires the adapter, search view, buttons and insets in
 * onViewCreated. Clicking an item selects that tab in the browser activity and closes this dialog,
 * and a parent tab switcher dialog too if there is one.
 */
package unnamed;

import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import androidx.appcompat.app.AppCompatDialog;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchView;

import java.util.WeakHashMap;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.jvm.internal.ClassReference;

public final class TabSearchFragment extends BaseDialogFragment implements ItemActionListener {
    /**
     * Index 0 describes the listener property and index 1 the binding; listenerDelegate and
     * bindingHolder are read with these entries, so their order must not change.
     */
    public static final KProperty[] PROPERTIES = {new ListenerPropertyRef(TabSearchFragment.class, "listener", "getListener()Ljp/prideto/berrybrowser/widget/TabDialogPresenter$Listener;", 0), new BindingProperty(TabSearchFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/widget_tab/databinding/FragmentTabSearchBinding;")};
    public TabSearchAdapter adapter;
    /**
     * The three lazies differ only in the DependencyLookup mode byte, 0, 1 or 2; the first feeds
     * the adapter in onViewCreated and the second picks the theme in onCreate.
     */
    public final LazyValue shortcutRepository = ViewUtils.createDataStoreDelegate(1, new DependencyLookup(this, (byte) 0));
    public final LazyValue themeResolver = ViewUtils.createDataStoreDelegate(1, new DependencyLookup(this, (byte) 1));
    public final LazyValue lazyDependency = ViewUtils.createDataStoreDelegate(1, new DependencyLookup(this, (byte) 2));
    public final PropertyDelegate listenerDelegate;
    public final ViewBindingDelegate bindingHolder;

    public TabSearchFragment() {
        Callback2 callback2 = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference classRef = ReflectionHelper.createClass(ActivityHost.class);
        // The delegate is given the ActivityHost class, and onItemClick reads the host through it,
        // skipping tab selection when the host is null.
        this.listenerDelegate = new PropertyDelegate(this, classRef, (byte) 0);
        this.bindingHolder = PreferenceFactory.createBindingHolder(this);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // getTheme returns the style set through setStyle in onCreate, so the dialog is built with
        // that theme.
        AppCompatDialog dialog = new AppCompatDialog(requireContext(), getTheme());
        AppHelpers.applyEdgeToEdgeWindow(dialog, AppContainer.INSTANCE.getSystemUiPreferences().isEdgeToEdge());

        Window activityWindow = requireActivity().getWindow();
        Window window3 = dialog.getWindow();
        // With no dialog window the method ends in illegalState instead of returning the dialog.
        if (window3 != null) {
            View contentView = activityWindow.getDecorView();
            // The compat controller picks its implementation by API level, for both windows.
            WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(activityWindow, contentView);
            View contentView3 = window3.getDecorView();
            WindowInsetsControllerCompat insetsController2 = new WindowInsetsControllerCompat(window3, contentView3);
            // The dialog window takes over the activity window's appearance.
            insetsController2.setAppearanceLightStatusBars(insetsController.isAppearanceLightStatusBars());
            insetsController2.setAppearanceLightNavigationBars(insetsController.isAppearanceLightNavigationBars());

            // The window animation and soft input mode are set on the dialog window only, leaving
            // the activity window unchanged.
            window3.setWindowAnimations(2131951620);
            window3.setSoftInputMode(48);

            // Hiding the system bars is its own setting, apart from the edge-to-edge one used above.
            boolean val = AppContainer.INSTANCE.getSystemUiPreferences().isHideSystemBars();
            if (val) {
                boolean compact = AppContainer.INSTANCE.getSystemUiPreferences().isFullscreenHideStatusBar();
                boolean dark = AppContainer.INSTANCE.getSystemUiPreferences().isFullscreenHideNavBar();

                insetsController2.setSystemBarsBehavior(2);

                int flags;
                // For example, hiding the status bar but not the navigation bar gives 5, while
                // neither setting still hides type 4 alone.
                if (compact) {
                    flags = 5;
                } else {
                    flags = 4;
                }
                // Types: 4 always, 1 status bars, 2 navigation bars (both hidden gives 7).
                insetsController2.hide(dark ? flags | 2 : flags);
            }
            return dialog;
        }
        Failures.illegalState("Required value was null.");
        return null;
    }

    public final TabSearchBinding getBinding() {
        // Returns the binding stored by onCreateView, read through the holder with PROPERTIES[1].
        return (TabSearchBinding) this.bindingHolder.getValue(this, PROPERTIES[1]);
    }

    @Override
    public final void onItemClick(int position, Object item) {
        // item must be a TabAdapter2, and its tab id, not the list position, selects the tab.
        TabAdapter2 tabAdapter2 = (TabAdapter2) item;
        ActivityHost host = (ActivityHost) this.listenerDelegate.getValue(this, PROPERTIES[0]);
        if (host != null) {
            int index = tabAdapter2.tab.id;
            ((BrowserActivity) host).selectTabAt(index);
        }
        // Only a parent dialog of one of the two tab switcher types is dismissed; any other
        // parent, or none, is left as it is, and this dialog closes either way.
        Fragment previousFragment = getParentFragment();
        if ((previousFragment instanceof DialogFragment)) {
            if ((previousFragment instanceof TabSwitcherDialog2) || (previousFragment instanceof TabSwitcherDialog)) {
                ((DialogFragment) previousFragment).dismiss();
            }
        }
        dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Debug builds use one fixed style. Otherwise the resolver picks a theme from the current
        // configuration, and a result of 0 falls back to a fixed default style.
        if (BuildFlags.DEBUG) {
            setStyle(0, 2131952621);
        } else {
            ThemeResolver resolver = (ThemeResolver) this.themeResolver.getValue();
            Configuration configuration = getResources().getConfiguration();
            int themeId = ((ThemeResolverImpl) resolver).resolveTheme(configuration);
            if (themeId != 0) {
                setStyle(0, themeId);
            } else {
                setStyle(0, 2131951632);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(2131493342, container, false);
        // viewId always holds the id about to be looked up, so on failure the error names the
        // first missing view; for example, a missing list reports the id set just before its
        // lookup.
        int viewId = 2131297380;
        View viewById = ViewFinder.find(view, 2131297380);
        if (viewById != null) {
            viewId = 2131297610;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(view, 2131297610);
            if (recyclerView != null) {
                viewId = 2131297632;
                View viewById3 = ViewFinder.find(view, 2131297632);
                if (viewById3 != null) {
                    viewId = 2131297676;
                    SearchView searchView = (SearchView) ViewFinder.find(view, 2131297676);
                    if (searchView != null) {
                        TabSearchBinding binding = new TabSearchBinding((CoordinatorLayout) view, viewById, recyclerView, viewById3, searchView);
                        ViewBindingDelegate holder = this.bindingHolder;
                        // The binding is stored before getBinding is called, so the root returned
                        // is the view just inflated.
                        holder.binding = binding;
                        return getBinding().root;
                    }
                }
            }
        }

        // Reached only when one of the four required views is absent; raise reports that view's
        // resource name.
        String resName = view.getResources().getResourceName(viewId);
        ErrorUtils.raise("Missing required view with ID: ".concat(resName));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The adapter takes this fragment's lifecycle scope, the shortcut repository from the
        // first lazy, and this fragment as its item listener.
        this.adapter = new TabSearchAdapter(AppHelpers.lifecycleScopeOf(this), (ShortcutRepository) this.shortcutRepository.getValue(), this);

        // Declares that the list's own size does not depend on adapter contents, so adapter
        // changes need not relayout the list.
        getBinding().list.setHasFixedSize(true);

        RecyclerView recyclerView = getBinding().list;
        TabSearchAdapter tabSearchAdapter = this.adapter;
        Window window = null;
        if (tabSearchAdapter == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        recyclerView.setAdapter(tabSearchAdapter);

        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        getBinding().list.setLayoutManager(linearLayoutManager);

        SearchView searchView = getBinding().searchView;
        // The search view is shown and focused with the keyboard up as soon as the view exists, so
        // typing can start at once.
        searchView.setVisible(true);

        SearchView searchView2 = getBinding().searchView;
        searchView2.requestFocusAndShowKeyboard();

        SearchView searchView3 = getBinding().searchView;
        // Transition events go to SearchViewListener and text edits to a mode-7
        // SwitchingTextWatcher, while the two buttons use ActionClickListener4 with modes 0 and 1.
        searchView3.addTransitionListener(new SearchViewListener(this));

        getBinding().searchView.getEditText().addTextChangedListener(new SwitchingTextWatcher(this, (byte) 7));

        getBinding().backButton.setOnClickListener(new ActionClickListener4(this, (byte) 0));

        getBinding().clearButton.setOnClickListener(new ActionClickListener4(this, (byte) 1));

        // getDialog is null when the fragment is not shown as a dialog, and then the method ends
        // in illegalState.
        Dialog currentDialog = getDialog();
        if (currentDialog != null) {
            window = currentDialog.getWindow();
        }

        if (window != null) {
            View decorView = window.getDecorView();
            // The insets listener goes on the dialog window's decor view, not on the fragment's
            // own view.
            DecorInsetsListener insetsListener = new DecorInsetsListener(this, (byte) 18);
            // (ViewCompat keeps its own listener tags; nothing to read here.)
            ViewInsetsHelper.setOnApplyWindowInsets(decorView, insetsListener);
            return;
        }
        Failures.illegalState("Required value was null.");
    }
}
