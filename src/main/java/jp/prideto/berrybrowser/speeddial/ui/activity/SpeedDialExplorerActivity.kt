package jp.prideto.berrybrowser.speeddial.ui.activity

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.search.SearchBar
import com.google.android.material.search.SearchView
import com.google.android.material.tabs.TabLayout
import jp.prideto.berrybrowser.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import timber.log.Timber
import unnamed.ActionViews
import unnamed.ActivityExplorerBinding
import unnamed.BaseActivity
import unnamed.BookmarkStore
import unnamed.BrowserListAdapter
import unnamed.ExplorerCallback
import unnamed.HistoryStore
import unnamed.LayoutChangeListener
import unnamed.ListenerAdapter
import unnamed.MultiContract
import unnamed.PageChangeListener
import unnamed.TabLayoutPageCallback
import unnamed.PageListProvider
import unnamed.Preconditions
import unnamed.PseudoSyncManager
import unnamed.ReportSubmitHandler
import com.google.android.material.appbar.AppBarLayout.LayoutParams as ScrollFlagsParams
import unnamed.SettingsStore3 as SearchRepository
import unnamed.SpeedDialEditViewModel
import unnamed.SpeedDialMenuClickListener
import unnamed.SpeedDialRepository as SpeedDialStore
import unnamed.SuggestionRepository
import unnamed.SuggestionsCallback
import unnamed.SuggestionsCommitCallback
import unnamed.SuggestionsQueryTask
import unnamed.SwitchingTextWatcher
import unnamed.TabItemProvider
import unnamed.TabMediator
import unnamed.TabPagerAdapter
import unnamed.TabSelectionHandler
import unnamed.TabTitleProvider
import unnamed.TaggedObserver

class SpeedDialExplorerActivity : BaseActivity(), SpeedDialEditViewModel {

    /**
     * Koin's inject is lazy, so each dependency is resolved on first access, not at construction.
     */
    val speedDialStore by inject<SpeedDialStore>()
    val historyStore by inject<HistoryStore>()
    val bookmarkStore by inject<BookmarkStore>()
    val tabTitleProvider by inject<TabTitleProvider>()
    val pageListProvider by inject<PageListProvider>()
    val tabItemProvider by inject<TabItemProvider>()
    @JvmField val searchRepository: Lazy<SearchRepository> = inject()
    val suggestionRepository by inject<SuggestionRepository>()
    val syncManager by inject<PseudoSyncManager>()

    /**
     * Registered in a property initializer, which runs during construction and so before the
     * activity is started, as registerForActivityResult requires.
     */
    val intentLauncher: ActivityResultLauncher<Any?> =
        registerForActivityResult(MultiContract(0x3.toByte()), ExplorerCallback(this, 0x3.toByte()))

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityExplorerBinding
    lateinit var suggestionsAdapter: BrowserListAdapter
    var searchJob: Job? = null

    var pendingRequest: ActionViews? = null
    @JvmField
    var savedState: ByteArray? = null

    /** [savedState] (the icon's PNG bytes) under the name SuspendTaskRunner kind 16 stores a fetched icon by. */
    var iconBytes: ByteArray?
        get() = savedState
        set(value) { savedState = value }

    /** The icon dialog's binding while it is shown (BrowserCoroutineTask kind 6 previews a loaded icon in it); no file sets it. */
    var iconBinding: unnamed.IconDialogBinding? = null

    @JvmField
    var displayMode = 1
    var selectedItemId = -1L

    // Named by SpeedDialMenuListener2 (the chip menus SpeedDialMenuClickListener opens); members from its calls.
    /** The time-range menu's cutoff (null = any time); no other file sets it. */
    @JvmField
    var lastEventId: Long? = null

    /** The source panel the panel menu picked; null until one is picked. */
    @JvmField
    var currentTab: unnamed.PanelType? = null

    /** Reruns the explorer's search after a filter changed (GUESS: the query search, refreshSuggestions). */
    fun performSearch() = refreshSuggestions()

    /** The search form's holder that SpeedDialAdapter's form row hands the activity (a newer row replaces it). */
    @JvmField
    var pendingRequester: unnamed.SharedStateHolder? = null

    /** The app-wide scope (Koin AppScope) that the item host (WebViewCompatAdapter kind 0) saves a picked page in. */
    @JvmField
    val scopeLazy: Lazy<unnamed.AppScope> = inject()

    /** The fragment manager the item host (WebViewCompatAdapter kind 0) shows the speed-dial edit dialog in. */
    fun getFragmentManagerCompat(): androidx.fragment.app.FragmentManager = supportFragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content draws behind the system bars after this, which is why the root gets a
        // window-insets listener below.
        enableEdgeToEdge()

        // Each lookup runs only if the one before succeeded, and id is updated before every
        // lookup, so on failure it still holds the ID of the first missing view.
        binding = run {
            val view = layoutInflater.inflate(2131492919, null, false)
            var id = 2131296359
            val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, id)
            if (appBarLayout != null) {
                id = 2131296363
                if (ViewBindings.findChildViewById<AppBarLayout>(view, id) != null) {
                    id = 2131296532
                    if (ViewBindings.findChildViewById<ChipGroup>(view, id) != null) {
                        id = 2131296535
                        val fixedActionButton = ViewBindings.findChildViewById<Chip>(view, id)
                        if (fixedActionButton != null) {
                            id = 2131296536
                            val cancelButton = ViewBindings.findChildViewById<Chip>(view, id)
                            if (cancelButton != null) {
                                id = 2131297661
                                val chipScrollView = ViewBindings.findChildViewById<HorizontalScrollView>(view, id)
                                if (chipScrollView != null) {
                                    id = 2131297664
                                    val toolbar = ViewBindings.findChildViewById<SearchBar>(view, id)
                                    if (toolbar != null) {
                                        id = 2131297676
                                        val searchTextLayout = ViewBindings.findChildViewById<SearchView>(view, id)
                                        if (searchTextLayout != null) {
                                            id = 2131297772
                                            val suggestionsRecyclerView =
                                                ViewBindings.findChildViewById<RecyclerView>(view, id)
                                            if (suggestionsRecyclerView != null) {
                                                id = 2131297791
                                                val tab = ViewBindings.findChildViewById<TabLayout>(view, id)
                                                if (tab != null) {
                                                    id = 2131297935
                                                    val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                                                    if (viewPager != null) {
                                                        // The inflated root must be a CoordinatorLayout, or
                                                        // this cast throws ClassCastException.
                                                        return@run ActivityExplorerBinding(
                                                            view as CoordinatorLayout,
                                                            appBarLayout,
                                                            fixedActionButton,
                                                            cancelButton,
                                                            chipScrollView,
                                                            toolbar,
                                                            searchTextLayout,
                                                            suggestionsRecyclerView,
                                                            tab,
                                                            viewPager
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; the message names the resource held in
            // id, which is that first missing view.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        setContentView(binding.main)

        ViewCompat.setOnApplyWindowInsetsListener(binding.main, ExplorerCallback(this, 0x0.toByte()))

        // Setup lists
        binding.suggestionsRecyclerView.layoutManager = LinearLayoutManager(this)
        suggestionsAdapter = BrowserListAdapter(
            scope = lifecycleScope,
            historyStore = historyStore,
            onItemClick = SuggestionsCallback(this, 0x0.toByte())
        )
        binding.suggestionsRecyclerView.adapter = suggestionsAdapter

        // Setup View pager2
        binding.viewPager.adapter = TabPagerAdapter(
            tabItemProvider,
            tabTitleProvider,
            historyStore,
            lifecycleScope,
            this,
            SuggestionsCallback(this, 0x0.toByte())
        )

        // Attach the tab layout to the view pager
        ReportSubmitHandler(0xE.toByte())
        TabMediator().apply {
            tabLayout = binding.tab
            viewPager = binding.viewPager
            // Attaching twice throws IllegalStateException here.
            check(!isAttached) { "TabLayoutMediator is already attached" }
            mediatorAdapter = viewPager.adapter
            // The pager adapter must be set above before this block runs; otherwise error() throws
            // IllegalStateException.
            val adapter = mediatorAdapter ?: error("TabLayoutMediator attached before ViewPager2 has an adapter")
            isAttached = true

            // Add our custom OnPageChangeCallback to the ViewPager
            viewPager.registerOnPageChangeCallback(TabLayoutPageCallback(tabLayout))

            // Now we'll add a tab selected listener to set ViewPager's current item
            tabLayout.addOnTabSelectedListener(ListenerAdapter(viewPager, 0x1.toByte()))

            // Observe the pager adapter and populate the tabs from it
            adapter.registerAdapterDataObserver(TaggedObserver(this, 0x6.toByte()))
            // Runs after the data observer is registered, so tabs are built from the current
            // adapter contents and later changes also reach the tabs.
            populateTabsFromPagerAdapter()
            // Now update the scroll position to match the ViewPager's current item
            tabLayout.setScrollPosition(viewPager.currentItem, 0f, true, true)
        }

        binding.tab.addOnTabSelectedListener(ListenerAdapter(TabSelectionHandler(this, 0x0.toByte()), 0x0.toByte()))

        binding.fixedActionButton.setOnClickListener(SpeedDialMenuClickListener(this, 0x0.toByte()))

        binding.cancelButton.setOnClickListener(SpeedDialMenuClickListener(this, 0x1.toByte()))

        binding.toolbar.run {
            // The menu is inflated before its click listener is set.
            inflateMenu(R.menu.menu_explorer)
            setOnMenuItemClickListener(ExplorerCallback(this@SpeedDialExplorerActivity, 0x2.toByte()))
        }

        binding.searchTextLayout.editText.addTextChangedListener(
            SwitchingTextWatcher(this, 0x6.toByte())
        )

        val appBarLayout: View = binding.appBarLayout
        // Height is only valid once the app bar is laid out with no layout pending; before that it
        // reads as 0, so the margin is applied from the layout-change listener instead.
        if (appBarLayout.isLaidOut && !appBarLayout.isLayoutRequested) {
            val pager: View = binding.viewPager
            (pager.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The pager's top margin equals the app bar height, so the pager starts just below
                // the bar.
                this.topMargin = binding.appBarLayout.height
                // Assigning the params back requests a new layout; changing the field alone would
                // not take effect.
                pager.layoutParams = this
            }
        } else {
            // Wait until the app bar is laid out
            appBarLayout.addOnLayoutChangeListener(LayoutChangeListener(this, 0x6.toByte()))
        }
    }

    fun launchSettingsIntent() {
        // An image-only photo-picker request (MultiContract kind 3 reads it).
        val request = PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build()
        // If no activity can handle the request, the error is logged and a short toast is shown
        // rather than crashing.
        try {
            intentLauncher.launch(request)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
            Toast.makeText(this, 2131886744, Toast.LENGTH_SHORT).show()
        }
    }

    fun updateSearchBarScrollFlags() {
        // Throws IllegalStateException if the chip row's layout params are not ScrollFlagsParams.
        val layoutParams = checkNotNull(binding.chipScrollView.layoutParams as? ScrollFlagsParams)
        // Chips scroll away (with snapping) only while suggestions are shown
        val target = if (suggestionsAdapter.itemCount == 0) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        } else {
            // Combines SCROLL (0x1) and SNAP (0x10) into 0x11; NO_SCROLL is 0.
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        }
        // Params are reassigned only when the flags change, so an unchanged state causes no extra
        // layout request.
        if (layoutParams.scrollFlags != target) {
            layoutParams.scrollFlags = target
            binding.chipScrollView.layoutParams = layoutParams
        }
    }

    fun refreshSuggestions() {
        // Cancels any earlier query, so a slower stale result cannot be submitted after a newer
        // one.
        searchJob?.cancel(null)

        // Trimmed, so a whitespace-only query counts as empty.
        val query = binding.searchTextLayout.text.toString().trim()
        if (query.isEmpty()) {
            // An empty query clears the list and launches no job.
            suggestionsAdapter.submitList(emptyList(), SuggestionsCommitCallback(this, 0x0.toByte()))
            return
        }

        // Kept so the next call can cancel it; lifecycleScope also cancels it when the activity is
        // destroyed.
        searchJob = lifecycleScope.launch(block = SuggestionsQueryTask(this, query, null, 0xE.toByte()))
    }

    /** updateSearchBarScrollFlags under the name ActivityRefreshTask calls. */
    fun updateScrollFlags() = updateSearchBarScrollFlags()

    /** The activity's own scope as a Lazy (ActionClickListener3 kind 8 launches the speed-dial save in it). */
    @JvmField
    val scopes: Lazy<kotlinx.coroutines.CoroutineScope> = lazy { lifecycleScope }

    // Named only by SuspendTaskRunner kind 17 (the explorer's search, SuggestionsQueryTask); members from those calls.
    /** The search mode: the tab SpeedDialPositionHandler keeps in [displayMode] (1, 2, 3) as kind 17's enum. */
    val mode: unnamed.ExplorerSearchMode
        get() = unnamed.ExplorerSearchMode.entries[displayMode - 1]

    /** The folder the search looks in: the selected item id (-1 = all; GUESS). */
    val folderId: Long
        get() = selectedItemId

    /** The installed-apps source of the app mode: the Koin ActivityResolver. */
    val appListProvider: unnamed.ActivityResolver
        get() = get()

    companion object {
        /** The companion marker that Java callers read into a local (SpeedDialMenuClickListener, DialogClickListener2, ...). */
        @JvmField
        val DEFAULT_MODE = 0

        /** The same marker under the name ActivityRefreshTask and SpeedDialMenuListener read. */
        @JvmField
        val DEFAULT_TAB_INDEX = 0
    }
}
