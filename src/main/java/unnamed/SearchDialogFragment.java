/*
 * Shows a search dialog with an address-bar input above or below a list of suggestions, and turns
 * submitted text or a picked suggestion into a URL load on the listener. The request and optional
 * initial query, stored by the two-argument constructor, decide which bar holds the input, the
 * list direction and the first input text. Lazily resolved dependencies supply the shortcut
 * repository, theme resolver, search-engine view model and suggestion view model. The lifecycle
 * runs in order: onCreate picks the theme and starts loading, onCreateView builds the binding and
 * address bar, and onViewCreated builds the six-adapter list, prefills the input and starts the
 * observers. Each click or submit that loads ends in loadQuery, which tries the text as a URL
 * unless a search is forced, otherwise fills the selected engine's template, then dismisses and
 * may save the query.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import android.app.Dialog;
import androidx.appcompat.app.AppCompatDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.sidesheet.SideSheetDialog;

import java.net.URLEncoder;
import java.util.WeakHashMap;

import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.common.model.LoadType;
import jp.prideto.berrybrowser.search.model.SearchEngine;

public final class SearchDialogFragment extends BaseDialogFragment implements SuggestionListener {

    /**
     * Property handles passed to the delegates: index 0 is listener, 1 binding, 2 request and 3
     * initialQuery. The getters and the constructor read this array by position, so reordering it
     * would hand each delegate the wrong property.
     */
    public static final KProperty[] $$delegatedProperties = {
            new MutablePropertyReference1Impl(SearchDialogFragment.class, "listener",
                    "getListener()Ljp/prideto/berrybrowser/browser/SearchDelegate$Listener;", 0),
            new PropertyReference1Impl(SearchDialogFragment.class, "binding",
                    "getBinding()Ljp/prideto/berrybrowser/suggestion/databinding/DialogSearchBinding;", 0),
            new PropertyReference1Impl(SearchDialogFragment.class, "request",
                    "getRequest()Ljp/prideto/berrybrowser/browser/SearchDelegate$DialogRequest;", 0),
            new PropertyReference1Impl(SearchDialogFragment.class, "initialQuery", "getInitialQuery()Ljava/lang/String;", 0)};
    /**
     * Created in onCreateView; most uses here check it and throw an uninitialized-property error
     * when called before then.
     */
    public AddressBarViewHolder omniboxController;
    /**
     * Built in code in onViewCreated and added to the binding's container; the padding methods
     * throw if it is not set yet.
     */
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * These six adapters are chained in field order, ending with the second BookmarkListAdapter,
     * into one ConcatAdapter in onViewCreated, so this order is also the order of the list's
     * sections.
     */
    public EditUrlSuggestionAdapter editUrlSuggestionAdapter;
    public EntryAdapter forceSearchSuggestionAdapter;
    public ActionButtonAdapter searchQuerySuggestionAdapter;
    public BookmarkListAdapter autocompleteSuggestionAdapter;
    public ItemAdapter3 trendKeywordSuggestionAdapter;
    public BookmarkListAdapter trendKeywordSuggestionAdapter2;
    /**
     * When true, both padding methods disregard the keyboard height and pad as though no keyboard
     * were shown.
     */
    public boolean ignoreImeInsets;
    public final LazyValue shortcutRepositoryLazy;
    public final LazyValue themeResolverLazy;
    public final PropertyDelegate listenerDelegate;
    public final LazyValue viewModelLazy;
    public final LazyValue suggestionViewModelLazy;
    public final ActivityResultLauncher activityLauncher;
    public final ViewBindingDelegate bindingDelegate;
    public final ArgumentProperty requestDelegate;
    public final PropertyDelegate initialQueryDelegate;

    /**
     * No-argument constructor, used when the framework re-creates the fragment. It builds the same
     * delegates as the two-argument constructor but stores no request or initial query itself.
     */
    public SearchDialogFragment() {
        shortcutRepositoryLazy = ViewUtils.createLazy(1, new KoinLazyProvider(this, (byte) 0));
        themeResolverLazy = ViewUtils.createLazy(1, new KoinLazyProvider(this, (byte) 1));
        Callback2 component = (Callback2) ViewUtils.getKoinScope(this).get(ClassRefs.of(Callback2.class), null, null);
        KClass listenerClass = ClassRefs.of(SearchDelegateListener.class);
        listenerDelegate = new PropertyDelegate(this, listenerClass, (byte) 0);
        KoinLazyProvider viewModelProvider = new KoinLazyProvider(this, (byte) 4);
        viewModelLazy = ViewUtils.createLazy(3, new ViewModelFactory(this, viewModelProvider, (byte) 14));
        KoinLazyProvider suggestionViewModelProvider = new KoinLazyProvider(this, (byte) 5);
        suggestionViewModelLazy = ViewUtils.createLazy(3, new ViewModelFactory(this, suggestionViewModelProvider, (byte) 15));
        // Registration happens in the constructor because AndroidX only accepts activity-result
        // registration before the fragment is created.
        activityLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 15), new OmniboxInsetsListener(this));
        bindingDelegate = new ViewBindingDelegate(this);
        Callback2 component1 = (Callback2) ViewUtils.getKoinScope(this).get(ClassRefs.of(Callback2.class), null, null);
        KClass requestClass = ClassRefs.of(DialogRequest.class);
        requestDelegate = new ArgumentProperty(this, requestClass, null, (byte) 1);
        Callback2 component2 = (Callback2) ViewUtils.getKoinScope(this).get(ClassRefs.of(Callback2.class), null, null);
        KClass stringClass = ClassRefs.of(String.class);
        initialQueryDelegate = new PropertyDelegate(this, stringClass, (byte) 1);
    }

    /**
     * Constructor used to open the dialog. After building the delegates it stores request and
     * initialQuery through them, so getRequest and the initial-text logic in onViewCreated can
     * read them.
     */
    public SearchDialogFragment(DialogRequest request, String initialQuery) {
        shortcutRepositoryLazy = ViewUtils.createLazy(1, new KoinLazyProvider(this, (byte) 2));
        themeResolverLazy = ViewUtils.createLazy(1, new KoinLazyProvider(this, (byte) 3));
        Callback2 component = (Callback2) ViewUtils.getKoinScope(this).get(ClassRefs.of(Callback2.class), null, null);
        KClass listenerClass = ClassRefs.of(SearchDelegateListener.class);
        listenerDelegate = new PropertyDelegate(this, listenerClass, (byte) 0);
        KoinLazyProvider viewModelProvider = new KoinLazyProvider(this, (byte) 6);
        viewModelLazy = ViewUtils.createLazy(3, new ViewModelFactory(this, viewModelProvider, (byte) 16));
        KoinLazyProvider suggestionViewModelProvider = new KoinLazyProvider(this, (byte) 7);
        suggestionViewModelLazy = ViewUtils.createLazy(3, new ViewModelFactory(this, suggestionViewModelProvider, (byte) 17));
        activityLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 15), new OmniboxInsetsListener(this));
        bindingDelegate = new ViewBindingDelegate(this);
        Callback2 component1 = (Callback2) ViewUtils.getKoinScope(this).get(ClassRefs.of(Callback2.class), null, null);
        KClass requestClass = ClassRefs.of(DialogRequest.class);
        requestDelegate = new ArgumentProperty(this, requestClass, null, (byte) 1);
        Callback2 component2 = (Callback2) ViewUtils.getKoinScope(this).get(ClassRefs.of(Callback2.class), null, null);
        KClass stringClass = ClassRefs.of(String.class);
        initialQueryDelegate = new PropertyDelegate(this, stringClass, (byte) 1);
        KProperty[] properties = SearchDialogFragment.$$delegatedProperties;
        // These writes must come after the delegate assignments above, because the delegates are
        // final fields that are still null before those assignments.
        requestDelegate.setValue(this, properties[2], request);
        initialQueryDelegate.setValue(this, properties[3], initialQuery);
    }

    /**
     * Turns flag bits into loadQuery arguments. Bit 2 clear forces a search, and saving is always
     * requested, subject to the privacy setting. Example: flags 6 gives 6 & 2 = 2, so forceSearch
     * is false and URL-like text opens directly; flags 4 gives 4 & 2 = 0, so forceSearch is true.
     */
    public static void loadSuggestion(SearchDialogFragment fragment, String query, int flags) {
        fragment.loadQuery(query, (flags & 2) == 0, true);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // getTheme returns the style chosen by setStyle in onCreate, which runs before the dialog
        // is created.
        AppCompatDialog baseDialog = new AppCompatDialog(requireContext(), getTheme());
        // Edge-to-edge follows the user's system UI preference, the same flag the padding methods
        // read.
        AppHelpers.applyEdgeToEdgeWindow(baseDialog, AppContainer.INSTANCE.getSystemUiPreferences().isEdgeToEdge());
        Window activityWindow = requireActivity().getWindow();
        Window dialogWindow = baseDialog.getWindow();
        if (dialogWindow != null) {
            View decorView = activityWindow.getDecorView();
            // The compat controller picks its implementation by API level, for the activity window
            // and again for the dialog window.
            WindowInsetsControllerCompat activityController = new WindowInsetsControllerCompat(activityWindow, decorView);
            View dialogDecorView = dialogWindow.getDecorView();
            WindowInsetsControllerCompat dialogController = new WindowInsetsControllerCompat(dialogWindow, dialogDecorView);
            // Copies the activity's light or dark icon appearance for the status and navigation
            // bars, so the bars keep their look while the dialog covers the activity.
            dialogController.setAppearanceLightStatusBars(activityController.isAppearanceLightStatusBars());
            dialogController.setAppearanceLightNavigationBars(activityController.isAppearanceLightNavigationBars());
            dialogWindow.setWindowAnimations(R.style.DialogAnimation_Search);
            if (AppContainer.INSTANCE.getSystemUiPreferences().isHideSystemBars()) {
                boolean isShowTitle = AppContainer.INSTANCE.getSystemUiPreferences().isFullscreenHideStatusBar();
                boolean isCompact = AppContainer.INSTANCE.getSystemUiPreferences().isFullscreenHideNavBar();
                // 2 is WindowInsetsControllerCompat's show-transient-bars-by-swipe behavior, so
                // hidden bars can be swiped back in for a moment.
                dialogController.setSystemBarsBehavior(2);
                int types;
                // Type bits from WindowInsetsCompat.Type are 1 for status bars, 2 for navigation
                // bars and 4 for the caption bar. The hide-status-bar preference selects 5 (status
                // plus caption); otherwise only the caption bar, 4, is hidden.
                if (isShowTitle) {
                    types = 5;
                } else {
                    types = 4;
                }
                // The hide-navigation-bar preference adds navigation bars; with both preferences
                // on, 5 | 2 = 7 hides all three types.
                dialogController.hide(isCompact ? types | 2 : types);
            }
            return baseDialog;
        }
        // Reached only when the dialog has no window; the dialog is not returned in that case.
        ErrorUtils.fail("Required value was null.");
        return null;
    }

    /**
     * Reads the binding that onCreateView stored in the delegate, so it is only usable after
     * onCreateView.
     */
    public final DialogSearchBinding getBinding() {
        KProperty property = $$delegatedProperties[1];
        return (DialogSearchBinding) bindingDelegate.getValue(this, property);
    }

    /**
     * May return null; loadQuery, showSuggestionSheet, onCreate and onDestroy each check for null
     * before using it.
     */
    public final SearchDelegateListener getListener() {
        KProperty property = $$delegatedProperties[0];
        return (SearchDelegateListener) listenerDelegate.getValue(this, property);
    }

    /** The listener as TaggedCallback's suggestion menu (kind 16) asks for it: the same one as getListener. */
    public final SearchDelegateListener getListener3() {
        return getListener();
    }

    /**
     * Its loadType, reversed, inputUrl and url fields drive loading, the layout side and the
     * initial input text.
     */
    public final DialogRequest getRequest() {
        KProperty property = $$delegatedProperties[2];
        return (DialogRequest) requestDelegate.getValue(this, property);
    }

    /**
     * Search-engine view model, built on first access through its view-model factory; loadQuery
     * takes its selected engine.
     */
    public final ItemSelector getViewModel() {
        return (ItemSelector) viewModelLazy.getValue();
    }

    /**
     * Holds the typed query. onCreate starts it with the request, and loadQuery saves queries in
     * its scope.
     */
    public final SuggestionRepository2 getSuggestionViewModel() {
        return (SuggestionRepository2) suggestionViewModelLazy.getValue();
    }

    /**
     * Pads for the layout whose list keeps its gap at the bottom, which is the non-reversed case.
     * The root gets bottom padding for the keyboard or the system bar, and the list keeps 6 dp at
     * the bottom and none at the top.
     */
    public final void applyBottomPadding(Insets systemInsets, Insets imeInsets) {
        int bottom = systemInsets.bottom;
        if (!ignoreImeInsets) {
            int imeBottom = imeInsets.bottom;
            // With the keyboard showing, edge-to-edge windows are padded by the full keyboard
            // height; otherwise the system bar's height is subtracted. Example: a 900 px keyboard
            // over a 48 px navigation bar gives 900 with edge-to-edge on and 852 with it off.
            if (imeBottom > 0) {
                if (AppContainer.INSTANCE.getSystemUiPreferences().isEdgeToEdge()) {
                    View root = getBinding().root;
                    root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), imeBottom);
                } else {
                    View root = getBinding().root;
                    root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), imeBottom - bottom);
                }
                View list = recyclerView;
                if (list == null) {
                    Checks.throwUninitialized("recyclerView");
                    throw null;
                }
                int pxFromDp = ViewUtils.dpToPx(6);
                list.setPadding(list.getPaddingLeft(), 0, list.getPaddingRight(), pxFromDp);
                return;
            }
        }
        // With no keyboard, or the keyboard ignored, edge-to-edge pads by the system bar height so
        // content clears the bar; otherwise there is no bottom padding.
        if (AppContainer.INSTANCE.getSystemUiPreferences().isEdgeToEdge()) {
            View root = getBinding().root;
            root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), bottom);
        } else {
            View root = getBinding().root;
            root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), 0);
        }
        View list = recyclerView;
        if (list == null) {
            Checks.throwUninitialized("recyclerView");
            throw null;
        }
        int pxFromDp = ViewUtils.dpToPx(6);
        list.setPadding(list.getPaddingLeft(), 0, list.getPaddingRight(), pxFromDp);
    }

    /**
     * Uses the same root padding rules as applyBottomPadding. Only the list padding differs: 6 dp
     * at the top and none at the bottom, matching the reversed layout set up in onViewCreated.
     */
    public final void applyTopPadding(Insets systemInsets, Insets imeInsets) {
        int bottom = systemInsets.bottom;
        int imeBottom;
        if (!ignoreImeInsets && (imeBottom = imeInsets.bottom) > 0) {
            if (AppContainer.INSTANCE.getSystemUiPreferences().isEdgeToEdge()) {
                View root = getBinding().root;
                root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), imeBottom);
            } else {
                View root = getBinding().root;
                root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), imeBottom - bottom);
            }
        } else if (AppContainer.INSTANCE.getSystemUiPreferences().isEdgeToEdge()) {
            View root = getBinding().root;
            root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), bottom);
        } else {
            View root = getBinding().root;
            root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), 0);
        }
        View list = recyclerView;
        if (list == null) {
            Checks.throwUninitialized("recyclerView");
            throw null;
        }
        int pxFromDp = ViewUtils.dpToPx(6);
        list.setPadding(list.getPaddingLeft(), pxFromDp, list.getPaddingRight(), 0);
    }

    /**
     * Empty text does nothing. Unless forceSearch is set, text that normalizeUrl accepts is loaded
     * as the normalized URL, with no history save. All other text fills the selected engine's
     * template. In both cases the listener, if present, gets the request's loadType, and the
     * dialog is dismissed even when there is no listener.
     */
    public final void loadQuery(String query, boolean forceSearch, boolean saveQuery) {
        try {
            if (query.length() != 0) {
                if (!forceSearch) {
                    String normalizeUrl = CrashlyticsLogger.normalizeUrl(query);
                    if (normalizeUrl != null) {
                        SearchDelegateListener listener = getListener();
                        if (listener != null) {
                            LoadType loadType = getRequest().loadType;
                            listener.loadUrl(normalizeUrl, loadType);
                        }
                        dismiss();
                        return;
                    }
                }
                // The selected engine is passed to markActive by id on every search before its URL
                // template is read.
                SearchEngine searchEngine = getViewModel().selected;
                getViewModel().markActive(searchEngine.getId());
                String url = searchEngine.getUrl();
                // Replace the first "%s" placeholder with the encoded query
                int placeholder = StringExtensions.indexOf(url, "%s", 0, false, 6);
                // URLEncoder uses form encoding, so spaces become '+': a template ending in "q=%s"
                // with query "a b" ends in "q=a+b". Only the first placeholder is replaced, and a
                // template without one is loaded unchanged.
                if (placeholder >= 0) {
                    StringBuilder builder = new StringBuilder().append(url, 0, placeholder).append(URLEncoder.encode(query, "utf-8"));
                    // Skips the two characters of "%s" so the rest of the template is appended
                    // after the encoded query.
                    placeholder += 2;
                    url = builder.append(url, placeholder, url.length()).toString();
                }
                SearchDelegateListener listener = getListener();
                if (listener != null) {
                    LoadType loadType = getRequest().loadType;
                    listener.loadUrl(url, loadType);
                }
                dismiss();
                // History is saved only when the caller asks for it and the privacy setting allows
                // it. The save runs as a coroutine in the suggestion view model's scope and is
                // started after dismiss.
                if (saveQuery && !AppContainer.INSTANCE.getPrivacyPrefs().getDoNotRecordHistory()) {
                    SuggestionRepository2 suggestionViewModel = getSuggestionViewModel();
                    Utils2.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(suggestionViewModel), null, 0, new SaveQueryTask(query, suggestionViewModel, null), 3);
                }
            }
        } catch (Throwable thrown) {
            // URLEncoder.encode with a charset name declares a checked exception; sneakyThrow
            // rethrows any failure unchanged, so this method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies a suggestion's text into the input without loading it. EditUrl and TitledUrl URLs are
     * URL-decoded for display, bookmark URLs and query types are used as they are, and any other
     * type throws NoWhenBranchMatchedException.
     */
    @Override
    public final void onSuggestionFilled(SuggestionItem suggestionItem) {
        String query;
        if (suggestionItem instanceof EditUrl) {
            query = AppHelpers.urlDecode(((EditUrl) suggestionItem).url);
        } else if (suggestionItem instanceof BookmarkSuggestion) {
            query = ((BookmarkSuggestion) suggestionItem).url;
        } else if (suggestionItem instanceof SearchSuggestion) {
            query = ((SearchSuggestion) suggestionItem).query;
        } else if (suggestionItem instanceof AutoCompleteQuery) {
            query = ((AutoCompleteQuery) suggestionItem).query;
        } else if (suggestionItem instanceof TrendKeyword) {
            query = ((TrendKeyword) suggestionItem).query;
        } else {
            if (!(suggestionItem instanceof TitledUrl)) {
                throw new NoWhenBranchMatchedException();
            }
            query = AppHelpers.urlDecode(((TitledUrl) suggestionItem).getUrl());
        }
        AddressBarViewHolder addressBarViewHolder = omniboxController;
        if (addressBarViewHolder == null) {
            Checks.throwUninitialized("omniboxController");
            throw null;
        }
        addressBarViewHolder.setQueryText(query);
    }

    /**
     * Loads a tapped suggestion. EditUrl and TitledUrl use flags 6, so their URLs open directly
     * when normalizeUrl accepts them, and BookmarkSuggestion uses flags 4, which forces a search.
     * SearchSuggestion forces a search, AutoCompleteQuery may open as a URL, and TrendKeyword
     * forces a search without saving it to history.
     */
    @Override
    public final void onItemClick(int position, Object item) {
        // The adapters pass items as Object; anything that is not a SuggestionItem fails this cast
        // with ClassCastException.
        SuggestionItem suggestionItem = (SuggestionItem) item;
        if (suggestionItem instanceof EditUrl) {
            loadSuggestion(this, ((EditUrl) suggestionItem).url, 6);
            return;
        }
        if (suggestionItem instanceof BookmarkSuggestion) {
            loadSuggestion(this, ((BookmarkSuggestion) suggestionItem).url, 4);
            return;
        }
        if (suggestionItem instanceof SearchSuggestion) {
            loadQuery(((SearchSuggestion) suggestionItem).query, true, true);
            return;
        }
        if (suggestionItem instanceof AutoCompleteQuery) {
            loadQuery(((AutoCompleteQuery) suggestionItem).query, false, true);
            return;
        }
        if (suggestionItem instanceof TrendKeyword) {
            loadQuery(((TrendKeyword) suggestionItem).query, true, false);
            return;
        }
        if (suggestionItem instanceof TitledUrl) {
            loadSuggestion(this, ((TitledUrl) suggestionItem).getUrl(), 6);
            return;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Opens a side sheet of suggestions for a trend keyword on the host activity instead of in
     * this dialog. The listener is cast to BrowserActivity to reach its sheet controller, so it
     * must be one; with no listener nothing happens.
     */
    @Override
    public final void showSuggestionSheet(TrendKeyword trendKeyword) {
        SearchDelegateListener listener = getListener();
        if (listener != null) {
            String query = trendKeyword.query;
            SuggestionSheetController controller = (SuggestionSheetController) ((BrowserActivity) listener).suggestionSheetController.getValue();
            BaseActivity activity = controller.activity;
            View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_suggestion, null, false);
            if (inflate != null) {
                // The root of the dialog_suggestion layout must be a RecyclerView; it serves as
                // both the sheet's content and the holder's view.
                RecyclerView list = (RecyclerView) inflate;
                RootViewHolder rootViewHolder = new RootViewHolder(list, list, (byte) 2);
                TypedValue typedValue = new TypedValue();
                // Uses the activity theme's bottomSheetDialogTheme attribute when it resolves, and
                // otherwise the Material 3 bottom sheet overlay.
                int themeRes = activity.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, typedValue, true) ? typedValue.resourceId : R.style.ThemeOverlay_Material3_BottomSheetDialog;
                SideSheetDialog sheet = new SideSheetDialog(activity, themeRes);
                sheet.setCancelable(true);
                sheet.setCanceledOnTouchOutside(true);
                sheet.setDismissWithSheetAnimationEnabled(true);
                // 1 is Window.FEATURE_NO_TITLE; the feature request has to come before
                // setContentView below.
                sheet.supportRequestWindowFeature(1);
                SheetItemHandler itemHandler = new SheetItemHandler(controller, sheet);
                ShortcutRepository shortcuts = controller.shortcuts;
                LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(activity);
                SheetSuggestionAdapter adapter = new SheetSuggestionAdapter(itemHandler, shortcuts, scope);
                list.setAdapter(adapter);
                list.setLayoutManager(new LinearLayoutManager(activity));
                sheet.setContentView(list);
                // The sheet's gravity can only be changed before its first layout, so this must
                // run before show(); SideSheetDialog throws otherwise.
                sheet.setSheetEdge(8388613);
                sheet.setOnDismissListener(new SheetDismissListener(controller, (byte) 0));
                sheet.show();
                // The keyword's suggestions load after the sheet is shown, in the activity's
                // lifecycle scope, so the work is tied to the activity and not to this dialog.
                Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(activity), null, 0, new SheetLoadTask(controller, adapter, query, rootViewHolder, null, (byte) 11), 3);
                return;
            }
            // Reached only when inflation gives no view.
            ViewBindingErrors.missingView("rootView");
        }
    }

    /**
     * Picks the dialog style before the dialog exists, then starts loading. Screens whose smallest
     * width is at least 600 dp get the fullscreen theme. Smaller screens ask the theme resolver
     * about the current configuration, and a result of 0 falls back to the AppCompat DayNight
     * minimum-width dialog.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.FullscreenDialogTheme);
        } else {
            ConfigThemeResolver provider = (ConfigThemeResolver) themeResolverLazy.getValue();
            Configuration configuration = getResources().getConfiguration();
            int resolveThemeRes = ((ConfigThemeResolver) provider).resolveThemeRes(configuration);
            if (resolveThemeRes != 0) {
                setStyle(DialogFragment.STYLE_NORMAL, resolveThemeRes);
            } else {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_DayNight_Dialog_MinWidth);
            }
        }
        // The host refreshes its window insets here and again in onDestroy; the cast needs the
        // listener to be a BrowserActivity.
        SearchDelegateListener listener = getListener();
        if (listener != null) {
            ((BrowserActivity) listener).refreshWindowInsets();
        }
        ItemSelector viewModel = getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Engine loading is launched on the IO dispatcher in the view model's scope, so it runs
        // off the main thread.
        Utils2.startCoroutineWithDefaults(scope, Dispatchers.getIO(), 0, new SuggestionLoader(viewModel, null), 2);
        // Reads the request, so the two-argument constructor must already have stored it.
        getSuggestionViewModel().start(getRequest());
    }

    /**
     * The binding goes into the delegate before getBinding reads it. The address-bar holder is
     * created here so that it exists for onViewCreated and onStart, which throw when it is
     * missing.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        DialogSearchBinding binding = DialogSearchBinding.inflate(inflater, group, false);
        KProperty property = $$delegatedProperties[1];
        ViewBindingDelegate delegate = bindingDelegate;
        delegate.binding = binding;
        omniboxController = new AddressBarViewHolder(this, requireContext(), inflater);
        return getBinding().root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SearchDelegateListener listener = getListener();
        if (listener != null) {
            ((BrowserActivity) listener).refreshWindowInsets();
        }
    }

    /**
     * Removes the insets animation callback that onViewCreated set on the dialog's decor view, so
     * the window stops holding that callback and the binding it was given once this view is gone.
     */
    @Override
    public final void onDestroyView() {
        Dialog dialog = getDialog();
        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            View decorView = window.getDecorView();
            ViewCompat.setWindowInsetsAnimationCallback(decorView, null);
        }
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        AddressBarViewHolder addressBarViewHolder = omniboxController;
        if (addressBarViewHolder == null) {
            Checks.throwUninitialized("omniboxController");
            throw null;
        }
        // Focuses the input on every start, so typing can begin at once.
        addressBarViewHolder.binding.input.requestFocus();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // reversed decides the layout. True puts the input in topBar, reverses the list and
        // anchors it to the container's bottom; false uses bottomBar and anchors the list to the
        // top.
        if (getRequest().reversed) {
            getBinding().topBar.setBackgroundResource(R.color.background_window);
        } else {
            getBinding().bottomBar.setBackgroundResource(R.color.background_window);
        }
        (recyclerView = new RecyclerView(requireContext())).setBackgroundResource(R.color.background_window);
        RecyclerView recyclerView1 = recyclerView;
        Window window = null;
        if (recyclerView1 == null) {
            Checks.throwUninitialized("recyclerView");
            throw null;
        }
        recyclerView1.setClipToPadding(false);
        LinearLayoutManager manager = layoutManager = new LinearLayoutManager(requireContext());
        RecyclerView recyclerView2 = recyclerView;
        if (recyclerView2 == null) {
            Checks.throwUninitialized("recyclerView");
            throw null;
        }
        recyclerView2.setLayoutManager(manager);
        LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(this);
        LazyValue repositoryLazy = shortcutRepositoryLazy;
        ShortcutRepository repository = (ShortcutRepository) repositoryLazy.getValue();
        boolean isBottom = getRequest().reversed;
        editUrlSuggestionAdapter = new EditUrlSuggestionAdapter(scope, repository, this, isBottom);
        forceSearchSuggestionAdapter = new EntryAdapter(this, false);
        boolean isBottom1 = getRequest().reversed;
        searchQuerySuggestionAdapter = new ActionButtonAdapter(this, isBottom1, false);
        LifecycleCoroutineScope scope1 = AppHelpers.lifecycleScopeOf(this);
        ShortcutRepository repository1 = (ShortcutRepository) repositoryLazy.getValue();
        boolean isBottom2 = getRequest().reversed;
        autocompleteSuggestionAdapter = new BookmarkListAdapter(scope1, repository1, this, isBottom2, false, (byte) 0);
        boolean isBottom3 = getRequest().reversed;
        SuggestionSettings settings = AppContainer.INSTANCE.getSuggestionSettings();
        // showTrendNews is read once here, so a later change to the setting only reaches the
        // adapter when the view is next created.
        boolean showTrendNews = (Boolean) settings.showTrendNews.getValue(settings, SuggestionSettings.PROPERTIES[10]);
        trendKeywordSuggestionAdapter = new ItemAdapter3(this, isBottom3, showTrendNews, 4);
        LifecycleCoroutineScope scope2 = AppHelpers.lifecycleScopeOf(this);
        ShortcutRepository repository2 = (ShortcutRepository) repositoryLazy.getValue();
        boolean isBottom4 = getRequest().reversed;
        BookmarkListAdapter urlAdapter = this.trendKeywordSuggestionAdapter2 = new BookmarkListAdapter(scope2, repository2, this, isBottom4, false, (byte) 1);
        RecyclerView recyclerView3 = recyclerView;
        if (recyclerView3 == null) {
            Checks.throwUninitialized("recyclerView");
            throw null;
        }
        // Isolated view types keep the adapters' view-type numbers apart. Shared stable IDs use
        // each adapter's item IDs as they are, so IDs must not repeat across the adapters.
        ConcatAdapter.Config owner = new ConcatAdapter.Config.Builder().setIsolateViewTypes(true).setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS).build();
        EditUrlSuggestionAdapter editUrlAdapter = editUrlSuggestionAdapter;
        if (editUrlAdapter == null) {
            Checks.throwUninitialized("editUrlSuggestionAdapter");
            throw null;
        }
        EntryAdapter forceSearchAdapter = forceSearchSuggestionAdapter;
        if (forceSearchAdapter == null) {
            Checks.throwUninitialized("forceSearchSuggestionAdapter");
            throw null;
        }
        ActionButtonAdapter searchQueryAdapter = searchQuerySuggestionAdapter;
        if (searchQueryAdapter == null) {
            Checks.throwUninitialized("searchQuerySuggestionAdapter");
            throw null;
        }
        BookmarkListAdapter autocompleteAdapter = autocompleteSuggestionAdapter;
        if (autocompleteAdapter == null) {
            Checks.throwUninitialized("autocompleteSuggestionAdapter");
            throw null;
        }
        ItemAdapter3 trendAdapter = trendKeywordSuggestionAdapter;
        if (trendAdapter == null) {
            Checks.throwUninitialized("trendKeywordSuggestionAdapter");
            throw null;
        }
        // Section order is edit URL, forced search, search queries, autocomplete, trend keywords,
        // then the second URL list. With the reversed layout, the first section sits nearest the
        // bottom.
        RecyclerView.Adapter[] adapters = {editUrlAdapter, forceSearchAdapter, searchQueryAdapter, autocompleteAdapter, trendAdapter, urlAdapter};
        recyclerView3.setAdapter(new ConcatAdapter(owner, adapters));
        RecyclerView recyclerView4 = recyclerView;
        if (recyclerView4 == null) {
            Checks.throwUninitialized("recyclerView");
            throw null;
        }
        recyclerView4.setItemAnimator(null);
        if (getRequest().reversed) {
            LinearLayoutManager manager1 = layoutManager;
            if (manager1 == null) {
                Checks.throwUninitialized("layoutManager");
                throw null;
            }
            // A reversed layout fills from the bottom up, so the 6 dp gap goes at the top,
            // matching applyTopPadding.
            manager1.setReverseLayout(true);
            View list = recyclerView;
            if (list == null) {
                Checks.throwUninitialized("recyclerView");
                throw null;
            }
            int pxFromDp = ViewUtils.dpToPx(6);
            list.setPadding(list.getPaddingLeft(), pxFromDp, list.getPaddingRight(), list.getPaddingBottom());
            AddressBarViewHolder addressBarViewHolder = omniboxController;
            if (addressBarViewHolder == null) {
                Checks.throwUninitialized("omniboxController");
                throw null;
            }
            addressBarViewHolder.attachTo(getBinding().topBar);
        } else {
            View list = recyclerView;
            if (list == null) {
                Checks.throwUninitialized("recyclerView");
                throw null;
            }
            int pxFromDp = ViewUtils.dpToPx(6);
            // The normal layout keeps 6 dp below the last item, matching applyBottomPadding.
            list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), pxFromDp);
            AddressBarViewHolder addressBarViewHolder = omniboxController;
            if (addressBarViewHolder == null) {
                Checks.throwUninitialized("omniboxController");
                throw null;
            }
            addressBarViewHolder.attachTo(getBinding().bottomBar);
        }
        // 80 is Gravity.BOTTOM and 48 is Gravity.TOP; with width match-parent (-1) and height
        // wrap-content (-2), the list keeps to that edge of the container.
        int gravity = getRequest().reversed ? 80 : 48;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, gravity);
        ViewGroup container = getBinding().container;
        RecyclerView recyclerView5 = recyclerView;
        if (recyclerView5 == null) {
            Checks.throwUninitialized("recyclerView");
            throw null;
        }
        container.addView(recyclerView5, params);
        getBinding().container.setOnTouchListener(new OutsideTouchListener(this));
        // Empties the input the same way onClearClick does.
        getBinding().clearButton.setOnClickListener(v -> omniboxController.setQueryText(null));
        getBinding().backButton.setOnClickListener(v -> dismiss());
        KProperty[] properties = SearchDialogFragment.$$delegatedProperties;
        KProperty initialQueryProperty = properties[3];
        PropertyDelegate delegate = initialQueryDelegate;
        // An initial query given to the constructor takes precedence over the page URL.
        if ((String) delegate.getValue(this, initialQueryProperty) != null) {
            AddressBarViewHolder addressBarViewHolder = omniboxController;
            if (addressBarViewHolder == null) {
                Checks.throwUninitialized("omniboxController");
                throw null;
            }
            addressBarViewHolder.setQueryText((String) delegate.getValue(this, properties[3]));
        } else {
            // Prefill the current page URL unless it is an internal page
            boolean showCurrentUrl = false;
            if (getRequest().inputUrl) {
                String currentUrl = getRequest().url;
                showCurrentUrl = currentUrl == null || currentUrl.length() == 0 || !StringUtils.startsWith(currentUrl, "internal://", true);
            }
            if (showCurrentUrl) {
                AddressBarViewHolder addressBarViewHolder = omniboxController;
                if (addressBarViewHolder == null) {
                    Checks.throwUninitialized("omniboxController");
                    throw null;
                }
                addressBarViewHolder.setQueryText(AppHelpers.urlDecode(getRequest().url));
                AddressBarViewHolder addressBarViewHolder1 = omniboxController;
                if (addressBarViewHolder1 == null) {
                    Checks.throwUninitialized("omniboxController");
                    throw null;
                }
                addressBarViewHolder1.binding.input.selectAll();
            } else {
                AddressBarViewHolder addressBarViewHolder = omniboxController;
                if (addressBarViewHolder == null) {
                    Checks.throwUninitialized("omniboxController");
                    throw null;
                }
                addressBarViewHolder.setQueryText(null);
            }
        }
        // Six QueryObserver kinds, 0 to 5, are started in the fragment's lifecycle scope each time
        // the view is created.
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new QueryObserver(this, null, (byte) 0), 3);
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new QueryObserver(this, null, (byte) 1), 3);
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new QueryObserver(this, null, (byte) 2), 3);
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new QueryObserver(this, null, (byte) 3), 3);
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new QueryObserver(this, null, (byte) 4), 3);
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new QueryObserver(this, null, (byte) 5), 3);
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        }
        // Both inset listeners go on the dialog's decor view, and onDestroyView removes the
        // animation callback again. With no dialog window the method fails instead.
        if (window != null) {
            View decorView = window.getDecorView();
            DialogSearchBinding binding = getBinding();
            InsetsAdapter insetsAdapter = new InsetsAdapter(this, binding);
            ViewCompat.setWindowInsetsAnimationCallback(decorView, insetsAdapter);
            ViewCompat.setOnApplyWindowInsetsListener(window.getDecorView(), new OmniboxInsetsListener(this));
            return;
        }
        ErrorUtils.fail("Required value was null.");
    }

    /** AddressBarViewHolder's clear button: empties the input; its text listener then hands the empty query on. */
    public final void onClearClick() {
        AddressBarViewHolder addressBarViewHolder = omniboxController;
        if (addressBarViewHolder == null) {
            Checks.throwUninitialized("omniboxController");
            throw null;
        }
        addressBarViewHolder.setQueryText(null);
    }

    /** AddressBarViewHolder's submit (its button, IME action and Enter): the typed query, as OnEditorActionHandler kind 1 loads it. */
    public final void onSearchClick() {
        // Trimming keeps surrounding spaces out of the URL check and the saved history; text that
        // is empty after trimming loads nothing.
        loadSuggestion(this, kotlin.text.StringsKt.trim((CharSequence) getSuggestionViewModel().getQuery()).toString(), 6);
    }

    /** AddressBarViewHolder's long press on submit: the typed query searched with the engine even when it reads as a URL (flags 4). */
    public final void onSearchLongClick() {
        loadSuggestion(this, kotlin.text.StringsKt.trim((CharSequence) getSuggestionViewModel().getQuery()).toString(), 4);
    }

    /** AddressBarViewHolder's text changes (carried by an unsubmitted SearchView): the suggestion query follows the input. */
    public final void onQueryTextChange(androidx.appcompat.widget.SearchView searchView) {
        // The raw, untrimmed text goes to the view model; trimming only happens on submit.
        getSuggestionViewModel().updateQuery(searchView.getQuery().toString());
        getSuggestionViewModel().onQueryChanged();
    }

    /**
     * EditUrl opens a popup menu and SearchSuggestion opens a delete-from-history confirmation,
     * and both return true to consume the press. The other known types return false, and an
     * unknown type throws.
     */
    @Override
    public final boolean onItemLongClick(int position, Object item, View view) {
        SuggestionItem suggestionItem = (SuggestionItem) item;
        if (suggestionItem instanceof EditUrl) {
            // The popup is anchored to the pressed row with gravity 8388613, Gravity.END.
            PopupMenu popup = new PopupMenu(new ContextThemeWrapper(requireContext(), R.style.ThemeOverlay_BerryBrowser_PopupMenu), view, 8388613);
            popup.setForceShowIcon(true);
            popup.inflate(R.menu.menu_popup_suggest);
            Menu menu = popup.getMenu();
            int next;
            for (int index = 0; index < menu.size(); index = next) {
                next = index + 1;
                MenuItem menuItem = menu.getItem(index);
                // A null item is reported as IndexOutOfBoundsException, the same as an index past
                // the end.
                if (menuItem == null) {
                    throw new IndexOutOfBoundsException();
                }
                if (menuItem.getIcon() != null) {
                    // Each icon is inset 4 dp on the left and 2 dp on the right, and each item
                    // with an icon gets a trailing space in its title, to space icon and text in
                    // the forced-icon popup.
                    menuItem.setIcon(new InsetDrawable(menuItem.getIcon(), ViewUtils.dpToPx(4), 0, ViewUtils.dpToPx(2), 0));
                    CharSequence title = menuItem.getTitle();
                    menuItem.setTitle((title != null ? title.toString() : null) + " ");
                }
            }
            // Menu choices go to TaggedCallback kind 16, which receives this fragment and the
            // pressed suggestion.
            popup.setOnMenuItemClickListener(new TaggedCallback(this, suggestionItem, (byte) 16));
            popup.show();
            return true;
        }
        if (!(suggestionItem instanceof BookmarkSuggestion)) {
            if (suggestionItem instanceof SearchSuggestion) {
                Context context = requireContext();
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context, R.style.AlertDialog);
                alertDialogBuilder.setTitle(R.string.dialog_title_delete_history);
                alertDialogBuilder.setMessage(R.string.setup_history_save_desc);
                // Only OK acts, through DialogClickListener2 kind 6 with this suggestion; cancel
                // has no listener.
                alertDialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickListener2(this, suggestionItem, (byte) 6));
                alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
                alertDialogBuilder.create().show();
                return true;
            }
            if (!(suggestionItem instanceof AutoCompleteQuery) && !(suggestionItem instanceof TrendKeyword) && !(suggestionItem instanceof TitledUrl)) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return false;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the throwable is thrown as it is, checked
        // or not. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    // Named only by AddressBarViewHolder's secondary row (another version's lines); members from those calls.
    /** The secondary row's tap: no file shows its work. */
    public final void onSecondaryClick() {
    }

    /** The secondary row's long press: no file shows its work. */
    public final void onSecondaryLongClick() {
    }
}
