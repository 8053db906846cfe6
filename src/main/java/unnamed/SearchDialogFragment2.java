/*
 * Shows a search box above one list of suggestions. The list joins five adapters, and the fragment
 * receives their clicks, long clicks and fill requests. Every submit path ends in submitQuery. It
 * opens either a normalized URL or the selected engine's URL with the query put in, finishes the
 * activity and can save the query to history. onCreate starts loading engines and history.
 * onCreateView builds the binding and the OmniboxController that onViewCreated and onStart need.
 * onViewCreated builds the list, starts five scroller coroutines and, if the argument asks for it,
 * launches voice input.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import androidx.fragment.app.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.net.URLEncoder;
import java.util.WeakHashMap;

import timber.log.Timber;
import kotlin.reflect.KClass;

import jp.prideto.berrybrowser.search.model.SearchEngine;

public final class SearchDialogFragment2 extends Fragment implements SuggestionListener {
    /**
     * Property keys passed to the delegates: index 0 reads the view binding, index 1 reads or
     * writes the voiceInput argument.
     */
    public static final KProperty[] delegates = {new BindingProperty(SearchDialogFragment2.class, "binding", "getBinding()Ljp/example/browser/suggestion/databinding/DialogSearchBinding;"), new BindingProperty(SearchDialogFragment2.class, "voiceInput", "getVoiceInput()Z")};
    /**
     * Resolved on first use; both launches in submitQuery cast it to BrowserIntentLauncher to open
     * the URL.
     */
    public final LazyValue tabOpener$delegate;
    /**
     * Supplies the selected search engine and records which engine was last used.
     */
    public final LazyValue omniboxViewModel$delegate;
    public final LazyValue searchHistoryViewModel$delegate;
    /**
     * Supplies the ShortcutRepository that both BookmarkListAdapter instances read from.
     */
    public final LazyValue suggestionSource$delegate;
    public final ActivityResultLauncher voiceInputLauncher;
    public final ViewBindingDelegate binding;
    public final ArgumentProperty voiceInput;
    /**
     * Created in onCreateView; each reader checks for null and throws if it runs before then.
     */
    public OmniboxController omniboxController;
    /**
     * The five adapter fields are null until onViewCreated assigns them.
     */
    public EntryAdapter forceSearchSuggestionAdapter;
    public ActionButtonAdapter searchQuerySuggestionAdapter;
    public BookmarkListAdapter autocompleteSuggestionAdapter;
    public ItemAdapter3 trendKeywordSuggestionAdapter;
    public BookmarkListAdapter historySuggestionAdapter;

    public final ItemSelector getOmniboxViewModel() {
        return (ItemSelector) this.omniboxViewModel$delegate.getValue();
    }

    public final SuggestionRepository2 getSearchHistoryViewModel() {
        return (SuggestionRepository2) this.searchHistoryViewModel$delegate.getValue();
    }

    /** The same view model under the name the query watcher (ValidatingTextWatcher) reads it by. */
    public final SuggestionRepository2 getSuggestionViewModel() {
        return getSearchHistoryViewModel();
    }

    /**
     * An empty query does nothing. A URL that passes normalization is opened and the method
     * returns early, so it is never saved to history. Any Throwable, including the checked
     * exception URLEncoder declares, is rethrown unchanged through sneakyThrow.
     */
    public final void submitQuery(String query, boolean useSearchEngine, boolean recordSearch) {
        try {
            if (query.length() != 0) {
                androidx.fragment.app.FragmentActivity activity = requireActivity();
                LazyValue lazyValue = this.tabOpener$delegate;
                LaunchSource launchMode = LaunchSource.IN_APP;
                // With useSearchEngine false the text is first tried as a URL; if normalizeUrl
                // returns null, it falls through to an engine search.
                if (!useSearchEngine) {
                    String strNormalizeUrl = CrashlyticsLogger.normalizeUrl(query);
                    if (strNormalizeUrl != null) {
                        ((BrowserIntentLauncher) ((IntentLauncher2) lazyValue.getValue())).launchView(activity, strNormalizeUrl, launchMode);
                        activity.finish();
                        return;
                    }
                }
                SearchEngine searchEngine = getOmniboxViewModel().selected;
                // The chosen engine is marked active by its id before the search URL is built.
                getOmniboxViewModel().markActive(searchEngine.getId());
                String searchUrl = searchEngine.getUrl();
                // Put the encoded query in place of the first "%s" of the engine's URL
                int placeholder = StringExtensions.indexOf(searchUrl, "%s", 0, false, 6);
                // With no "%s" in the engine URL, that URL is opened as it is and the query is
                // left out. For example, "X?q=%s" with "a b" becomes "X?q=a+b", because URLEncoder
                // turns a space into "+".
                if (placeholder >= 0) {
                    StringBuilder builder = new StringBuilder().append(searchUrl, 0, placeholder).append(URLEncoder.encode(query, "utf-8"));
                    // Skips the two characters of "%s" so the rest of the template follows the
                    // encoded query.
                    placeholder += 2;
                    searchUrl = builder.append(searchUrl, placeholder, searchUrl.length()).toString();
                }
                ((BrowserIntentLauncher) ((IntentLauncher2) lazyValue.getValue())).launchView(activity, searchUrl, launchMode);
                activity.finish();
                // Saving starts after finish() and runs in the history view model's scope, not in
                // this fragment's lifecycle scope.
                if (recordSearch) {
                    SuggestionRepository2 searchHistoryViewModel = getSearchHistoryViewModel();
                    Utils2.launch$default(DownloadUtilsKt.getViewModelScope(searchHistoryViewModel), null, 0, new SaveQueryTask(query, searchHistoryViewModel, null), 3);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onSuggestionFilled(SuggestionItem item) {
        String query;
        if (item instanceof HistorySuggestion) {
            query = "";
        } else if (item instanceof BookmarkSuggestion) {
            query = ((BookmarkSuggestion) item).url;
        } else if (item instanceof SearchSuggestion) {
            query = ((SearchSuggestion) item).query;
        } else if (item instanceof AutoCompleteQuery) {
            query = ((AutoCompleteQuery) item).query;
        } else if (item instanceof TrendKeyword) {
            query = ((TrendKeyword) item).query;
        } else {
            if (!(item instanceof TitledUrl)) {
                InsetsHandler.throwNoWhenBranch();
                return;
            }
            query = ((TitledUrl) item).getUrl();
        }
        OmniboxController omniboxController = this.omniboxController;
        if (omniboxController == null) {
            NullChecks.throwUninitializedPropertyAccessException("omniboxController");
            throw null;
        }
        omniboxController.setQuery(query);
    }

    @Override
    public final void onItemClick(int position, Object item) {
        SuggestionItem suggestionItem = (SuggestionItem) item;
        // Clicking a history suggestion does nothing.
        if (!(suggestionItem instanceof HistorySuggestion)) {
            if (suggestionItem instanceof BookmarkSuggestion) {
                // Mask 4 has bit 2 clear, so useSearchEngine is true and the URL goes through the
                // engine's search URL; the search is recorded.
                submitSearch$default(this, ((BookmarkSuggestion) suggestionItem).url, 4);
                return;
            }
            if (suggestionItem instanceof SearchSuggestion) {
                // Search suggestions and trend keywords always go to the engine. Only the trend
                // keyword passes recordSearch false and is left out of history.
                submitQuery(((SearchSuggestion) suggestionItem).query, true, true);
                return;
            }
            if (suggestionItem instanceof AutoCompleteQuery) {
                // Autocomplete text is tried as a URL first and is recorded.
                submitQuery(((AutoCompleteQuery) suggestionItem).query, false, true);
                return;
            }
            if (suggestionItem instanceof TrendKeyword) {
                submitQuery(((TrendKeyword) suggestionItem).query, true, false);
                return;
            }
            if (suggestionItem instanceof TitledUrl) {
                // Mask 6 has bit 2 set, so useSearchEngine is false and the URL is opened directly
                // when it normalizes.
                submitSearch$default(this, ((TitledUrl) suggestionItem).getUrl(), 6);
                return;
            }
            InsetsHandler.throwNoWhenBranch();
        }
    }

    @Override
    public final boolean onItemLongClick(int position, Object item, View view) {
        SuggestionItem suggestionItem = (SuggestionItem) item;
        if ((suggestionItem instanceof HistorySuggestion) || (suggestionItem instanceof BookmarkSuggestion)) {
            return false;
        }
        if (suggestionItem instanceof SearchSuggestion) {
            Context contextRequireContext = requireContext();
            AlertDialogBuilder builder = new AlertDialogBuilder(contextRequireContext, 2131952557);
            builder.setTitleRes(2131886677);
            builder.setMessageRes(2131886730);
            // Cancel gets no listener, so it only closes the dialog.
            builder.setPositiveButtonRes(android.R.string.ok, new DialogClickListener2(this, suggestionItem, (byte) 2));
            builder.setNegativeButtonRes(android.R.string.cancel, null);
            builder.create().show();
            return true;
        }
        if (!(suggestionItem instanceof AutoCompleteQuery) && !(suggestionItem instanceof TrendKeyword) && !(suggestionItem instanceof TitledUrl)) {
            InsetsHandler.throwNoWhenBranch();
            return false;
        }
        return false;
    }

    /**
     * Used when no voice-input flag is given; voiceInput then holds whatever the argument property
     * yields when nothing was stored.
     */
    public SearchDialogFragment2() {
        this.tabOpener$delegate = ViewUtils.lazy(1, new SearchDelegate(this, (byte) 0));
        this.suggestionSource$delegate = ViewUtils.lazy(1, new SearchDelegate(this, (byte) 1));
        SearchDelegate omniboxViewModelProducer = new SearchDelegate(this, (byte) 4);
        this.omniboxViewModel$delegate = ViewUtils.lazy(3, new ViewModelFactory(this, omniboxViewModelProducer, (byte) 9));
        SearchDelegate searchHistoryViewModelProducer = new SearchDelegate(this, (byte) 5);
        this.searchHistoryViewModel$delegate = ViewUtils.lazy(3, new ViewModelFactory(this, searchHistoryViewModelProducer, (byte) 10));
        // Registration happens in the constructor because AndroidX requires activity-result
        // launchers to be registered before the fragment is created.
        this.voiceInputLauncher = registerForActivityResult(new MultiContract((byte) 15), new CallbackDispatcher(4, this));
        this.binding = PreferenceFactory.create(this);
        Callback2 injectedService = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        KClass booleanClass = ReflectionHelper.createClass(Boolean.class);
        this.voiceInput = new ArgumentProperty(this, booleanClass, null, (byte) 1);
    }

    /**
     * Same setup as the no-argument constructor, but with other delegate variants, and it stores
     * startVoiceInput into the fragment's arguments through delegates[1].
     */
    public SearchDialogFragment2(boolean startVoiceInput) {
        this.tabOpener$delegate = ViewUtils.lazy(1, new SearchDelegate(this, (byte) 2));
        this.suggestionSource$delegate = ViewUtils.lazy(1, new SearchDelegate(this, (byte) 3));
        SearchDelegate omniboxViewModelProducer = new SearchDelegate(this, (byte) 6);
        this.omniboxViewModel$delegate = ViewUtils.lazy(3, new ViewModelFactory(this, omniboxViewModelProducer, (byte) 11));
        SearchDelegate searchHistoryViewModelProducer = new SearchDelegate(this, (byte) 7);
        this.searchHistoryViewModel$delegate = ViewUtils.lazy(3, new ViewModelFactory(this, searchHistoryViewModelProducer, (byte) 12));
        this.voiceInputLauncher = registerForActivityResult(new MultiContract((byte) 15), new CallbackDispatcher(4, this));
        this.binding = PreferenceFactory.create(this);
        Callback2 injectedService = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        KClass booleanClass = ReflectionHelper.createClass(Boolean.class);
        this.voiceInput = new ArgumentProperty(this, booleanClass, null, (byte) 1);
        // Written after voiceInput is built, since the property must exist before a value can be
        // set on it.
        this.voiceInput.setValue(this, delegates[1], startVoiceInput);
    }

    /**
     * Bit 2 of the mask clears useSearchEngine: a mask with (i & 2) != 0 tries the text as a URL
     * first. Recording is always on.
     */
    public static void submitSearch$default(SearchDialogFragment2 searchDialogFragment2, String str, int i) {
        searchDialogFragment2.submitQuery(str, (i & 2) == 0, true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ItemSelector omniboxViewModel = getOmniboxViewModel();
        CoroutineScope viewModelScope = DownloadUtilsKt.getViewModelScope(omniboxViewModel);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Engine loading runs on the IO dispatcher inside the omnibox view model's scope.
        Utils2.launch$default(viewModelScope, Dispatchers.getIO(), 0, new EngineLoadTask(omniboxViewModel, null), 2);
        getSearchHistoryViewModel().start(null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false, because the fragment framework attaches the returned root
        // itself.
        DialogSearchBinding searchBinding = DialogSearchBinding.inflate(inflater, container, false);
        KProperty[] properties = delegates;
        KProperty bindingProperty = properties[0];
        ViewBindingDelegate binding = this.binding;
        // The binding is stored in the delegate before getValue, which reads it back, so the order
        // matters.
        binding.binding = searchBinding;
        // Created here so that onViewCreated and onStart find it set.
        this.omniboxController = new OmniboxController(this, requireContext(), inflater);
        return ((DialogSearchBinding) binding.getValue(this, properties[0])).root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        OmniboxController omniboxController = this.omniboxController;
        if (omniboxController == null) {
            NullChecks.throwUninitializedPropertyAccessException("omniboxController");
            throw null;
        }
        // Focus moves to the input each time the fragment starts, not only the first time.
        omniboxController.views.input.requestFocus();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The list is built in code, kept in suggestionList, and added to the binding's container
        // further down.
        RecyclerView recyclerView = new RecyclerView(requireContext());
        this.suggestionList = recyclerView;
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), ViewUtils.dpToPx(8));
        InsetsPaddingListener2 insetsListener = new InsetsPaddingListener2((byte) 23);
        // Lets window insets adjust the list's padding.
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, insetsListener);
        recyclerView.setBackgroundResource(2131099718);
        // With clipping off, items scroll into the bottom padding instead of stopping above it.
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        this.forceSearchSuggestionAdapter = new EntryAdapter(this, true);
        this.searchQuerySuggestionAdapter = new ActionButtonAdapter(this, false, true);
        CoroutineScope coroutineScope3LifecycleScopeOf = AppHelpers.lifecycleScopeOf(this);
        LazyValue suggestionSource = this.suggestionSource$delegate;
        ShortcutRepository shortcutRepository = (ShortcutRepository) suggestionSource.getValue();
        this.autocompleteSuggestionAdapter = new BookmarkListAdapter(coroutineScope3LifecycleScopeOf, shortcutRepository, this, false, true, (byte) 0);
        this.trendKeywordSuggestionAdapter = new ItemAdapter3(this, false, false, 8);
        CoroutineScope coroutineScope3LifecycleScopeOf2 = AppHelpers.lifecycleScopeOf(this);
        ShortcutRepository shortcutRepository2 = (ShortcutRepository) suggestionSource.getValue();
        BookmarkListAdapter bookmarkListAdapter = new BookmarkListAdapter(coroutineScope3LifecycleScopeOf2, shortcutRepository2, this, false, true, (byte) 1);
        this.historySuggestionAdapter = bookmarkListAdapter;
        // Isolated view types keep one adapter's view type ids from clashing with another's.
        // Shared stable ids require item ids to be unique across all five adapters.
        ConcatAdapter.Config owner = new ConcatAdapter.Config.Builder().setIsolateViewTypes(true).setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS).build();
        // The array order sets the list order: forced search, query suggestions, autocomplete,
        // trend keywords, history.
        RecyclerView.Adapter[] notifierArr = new RecyclerView.Adapter[5];
        EntryAdapter forceSearchSuggestionAdapter = this.forceSearchSuggestionAdapter;
        if (forceSearchSuggestionAdapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("forceSearchSuggestionAdapter");
            throw null;
        }
        notifierArr[0] = forceSearchSuggestionAdapter;
        ActionButtonAdapter searchQuerySuggestionAdapter = this.searchQuerySuggestionAdapter;
        if (searchQuerySuggestionAdapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("searchQuerySuggestionAdapter");
            throw null;
        }
        notifierArr[1] = searchQuerySuggestionAdapter;
        BookmarkListAdapter bookmarkListAdapter2 = this.autocompleteSuggestionAdapter;
        if (bookmarkListAdapter2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("autocompleteSuggestionAdapter");
            throw null;
        }
        notifierArr[2] = bookmarkListAdapter2;
        ItemAdapter3 trendKeywordSuggestionAdapter = this.trendKeywordSuggestionAdapter;
        if (trendKeywordSuggestionAdapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("trendKeywordSuggestionAdapter");
            throw null;
        }
        notifierArr[3] = trendKeywordSuggestionAdapter;
        notifierArr[4] = bookmarkListAdapter;
        recyclerView.setAdapter(new ConcatAdapter(owner, notifierArr));
        // No item animator, so updated suggestions appear without change animations.
        recyclerView.setItemAnimator(null);
        // Sets the final bottom padding to 6dp, replacing the 8dp set earlier.
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), ViewUtils.dpToPx(6));
        OmniboxController omniboxController = this.omniboxController;
        if (omniboxController == null) {
            NullChecks.throwUninitializedPropertyAccessException("omniboxController");
            throw null;
        }
        // The input view must be set before setQuery below.
        omniboxController.setInputView(((DialogSearchBinding) this.binding.getValue(this, delegates[0])).searchBox);
        ((DialogSearchBinding) this.binding.getValue(this, delegates[0])).container.addView(recyclerView, new ViewGroup.LayoutParams(-1, -1));
        OmniboxController omniboxController2 = this.omniboxController;
        if (omniboxController2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("omniboxController");
            throw null;
        }
        // Passes null to set the initial query.
        omniboxController2.setQuery(null);
        // Five RecyclerScroller coroutines, variants 0 to 4, run in the fragment's lifecycle scope
        // with this list.
        Utils2.launch$default(AppHelpers.lifecycleScopeOf(this), null, 0, new RecyclerScroller(this, recyclerView, (byte) 0), 3);
        Utils2.launch$default(AppHelpers.lifecycleScopeOf(this), null, 0, new RecyclerScroller(this, recyclerView, (byte) 1), 3);
        Utils2.launch$default(AppHelpers.lifecycleScopeOf(this), null, 0, new RecyclerScroller(this, recyclerView, (byte) 2), 3);
        Utils2.launch$default(AppHelpers.lifecycleScopeOf(this), null, 0, new RecyclerScroller(this, recyclerView, (byte) 3), 3);
        Utils2.launch$default(AppHelpers.lifecycleScopeOf(this), null, 0, new RecyclerScroller(this, recyclerView, (byte) 4), 3);
        // Voice input starts only when the argument asks for it. With no activity to handle the
        // request it is skipped silently; a SecurityException is logged as a warning.
        if (((Boolean) this.voiceInput.getValue(this, delegates[1])).booleanValue()) {
            try {
                this.voiceInputLauncher.launch(Unit.INSTANCE);
            } catch (ActivityNotFoundException unused) {
                // No activity can take the voice input request
            } catch (SecurityException e) {
                Timber.Forest forest2 = Timber.Forest;
                forest2.w(e);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so the original throwable propagates unchanged and the caller
        // need not declare it.
        throw (T) thrown;
    }

    // Named only by ExpandableSearchBar (the search bar of another version; no file creates it): members from its calls.
    /** The suggestion list onViewCreated builds (null before it). */
    public RecyclerView suggestionList;

    /** The suggestion list's layout manager (the bar puts its header on the side the list grows from); null before the view. A field: SwipeScrollListener reads it so. */
    public LinearLayoutManager layoutManager;

    /** The engine selection model under the bar's name: the omnibox view model (MenuClickHandler 0 selects on it so). */
    public final ItemSelector getViewModel() {
        return getOmniboxViewModel();
    }
}
