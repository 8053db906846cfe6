/*
 * Shows the apps that answer an intent in a list filtered by a search field, and returns the
 * chosen app to the hosting activity as a result. onCreateView inflates the binding and registers
 * the fragment as a menu provider. onViewCreated then installs the back callback, the insets
 * listeners and the adapter, and starts the first load. onCreateMenu wires the SearchView: each
 * text change stores the query in the view model and reloads the list through loadApplications.
 * The back callback stays enabled only while the search is open with a non-blank query, and
 * onPreferenceChange finishes the activity with the chosen app.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import jp.prideto.berrybrowser.R
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.component.ui.activity.SelectApplicationActivity
import kotlinx.coroutines.launch

class SelectApplicationFragment : Fragment, MenuProvider, OnQueryListener {

    /**
     * Built on first use in loadApplications. requireContext throws if the fragment is not
     * attached at that moment.
     */
    private val packageManagerLazy =
        lazy<PackageQueries>(LazyThreadSafetyMode.SYNCHRONIZED) { PackageQueriesImpl(requireContext()) }

    val viewModel: SelectApplicationViewModel by viewModels()

    init {
        CommonUtils.koinScope(this).get<Callback2>(Callback2::class, null, null)
    }

    private val listener: SelectionHost? by
        ListenerDelegate(this, SelectionHost::class)

    lateinit var binding: FragmentSelectApplicationBinding

    init {
        CommonUtils.koinScope(this).get<Callback2>(Callback2::class, null, null)
    }

    private var intent: Intent by ArgumentDelegate(this, Intent::class, null)

    init {
        CommonUtils.koinScope(this).get<Callback2>(Callback2::class, null, null)
    }

    private var allowEmpty: Boolean by ArgumentDelegate(this, Boolean::class, null)

    init {
        CommonUtils.koinScope(this).get<Callback2>(Callback2::class, null, null)
    }

    private var selected: ComponentName? by ArgumentDelegate(this, ComponentName::class, null)

    lateinit var adapter: ApplicationListAdapter

    /**
     * Assigned in onViewCreated; onBackPressedChanged throws UninitializedPropertyAccessException
     * if it runs before that.
     */
    lateinit var onBackPressedCallback: OnBackPressedCallback

    /** Read as a field by ActionCallback2's back press (kind 2). */
    @JvmField
    var searchMenuItem: MenuItem? = null

    /**
     * Set in onCreateMenu. While it is null, onBackPressedChanged leaves back interception off.
     */
    var searchView: SearchView? = null

    /** True while the keyboard shows (CallbackDispatcher's insets kind writes it); while it is set, ActionCallback2's back press goes to the back delegate. */
    @JvmField
    var searchExpanded: Boolean = false

    constructor() : super()

    /**
     * Fills the three argument-delegated properties.
     */
    constructor(intent: Intent, allowEmpty: Boolean, selected: ComponentName?) : super() {
        this.intent = intent
        this.allowEmpty = allowEmpty
        this.selected = selected
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(2131623971, menu)
        // checkNotNull throws IllegalStateException if the inflated menu lacks the search item or
        // if its action view is not a SearchView.
        val menuItem = checkNotNull(menu.findItem(R.id.action_search))

        searchMenuItem = menuItem

        val searchView = checkNotNull(menuItem.actionView as? SearchView)

        this.searchView = searchView

        searchView.isSubmitButtonEnabled = false
        searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            // Leaving an empty search closes it.
            if (!hasFocus && searchView.query.isBlank()) menuItem.collapseActionView()
            onBackPressedChanged()
        }

        // restore a query that was typed before the menu was recreated
        if (viewModel.query.isNotEmpty()) {
            // The saved query is restored before the text listener is set, so this setQuery does
            // not reload the list. Passing false means no submit fires, and clearFocus keeps the
            // field from taking focus.
            menuItem.expandActionView()
            searchView.setQuery(viewModel.query, false)
            searchView.clearFocus()
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // With the submit button off, submitting only drops focus, because the list already
            // follows each keystroke.
            override fun onQueryTextSubmit(query: String): Boolean {
                searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // The query is saved before the reload because loadApplications filters on
                // viewModel.query.
                viewModel.query = newText
                onBackPressedChanged()
                lifecycleScope.launch { adapter.submitList(loadApplications()) }
                return true
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Because it is tied to viewLifecycleOwner, the menu provider is removed when the view is
        // destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)

        val view = inflater.inflate(R.layout.fragment_select_application, container, false)

        // A missing list view throws NullPointerException with the resource name in its message.
        val recyclerView = ViewFinder.findChildViewById(view, 2131297610) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131297610)
            )

        binding = FragmentSelectApplicationBinding(view as FrameLayout, recyclerView)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The decor view belongs to the activity's window, so its insets listener, which refers to
        // this fragment's searchView, is removed together with the fragment's view.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView, null)
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean = false

    /**
     * Drops this app's own package, keeps labels that contain the query ignoring case (an empty
     * query keeps every label) and sorts by label ignoring case. For example, labels "beta",
     * "Gamma" and "Alpha" with query "a" all match and come out as "Alpha", "beta", "Gamma".
     */
    suspend fun loadApplications(): List<LauncherItem> {
        val applications = (packageManagerLazy.value as PackageQueriesImpl).queryApplications(intent)

        val resultList = applications.asSequence()
            .filter { it.componentName.packageName != requireContext().packageName }
            .filter { it.label.contains(viewModel.query, ignoreCase = true) }
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.label.toString() })
            .toList()

        // the empty choice is listed first when it is allowed
        return if (allowEmpty) {
            listOf(FallbackAppInfo(requireContext())) + resultList
        } else {
            resultList
        }
    }

    /** onBackPressedChanged under the names the Java callers use (SearchFocusListener2, DispatchWrapper). */
    fun updateBackPressedCallback() = onBackPressedChanged()

    fun updateBackCallback() = onBackPressedChanged()

    companion object {
        /** The argument-delegated properties, under the name the Java callers read. */
        @JvmField
        val delegatedProperties = arrayOf<kotlin.reflect.KProperty<*>>(
            SelectApplicationFragment::intent, SelectApplicationFragment::allowEmpty, SelectApplicationFragment::selected,
        )

        /** The same array under the name CallbackDispatcher kind 5 reads. */
        @JvmField
        val PROPERTIES = delegatedProperties
    }

    fun onBackPressedChanged() {
        // Back is intercepted only while the search is open and the query is non-blank. A null searchView
        // leaves the callback disabled.
        onBackPressedCallback.isEnabled = searchView?.run {
            // For example, an expanded search holding "ab" enables the callback, while one holding
            // only spaces, or a collapsed one, disables it.
            !isIconified && query.let { it != null && it.isNotBlank() }
        } ?: false
    }

    override fun onPreferenceChange(key: Int, selected: Any?) {
        val response = selected as LauncherItem
        // With no listener the selection is ignored. Otherwise the listener must be a
        // SelectApplicationActivity, or the cast throws.
        val callback = listener
        if (callback != null) {
            val activity: Activity = callback as SelectApplicationActivity
            val activityInfo = (response as ActivityInfoSource).getActivityInfo()
            val intent = Intent()
            // The activity info goes into the result only when both its package name and its class
            // name are set. Otherwise RESULT_OK carries an empty intent.
            if (activityInfo.packageName != null && activityInfo.name != null) {
                intent.putExtra("SelectApplicationContract.extra.ACTIVITY_INFO", activityInfo)
            }
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val window = requireActivity().window
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)

        // Registered disabled and tied to viewLifecycleOwner; onBackPressedChanged is what
        // switches it on.
        onBackPressedCallback =
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                false,
                {
                    // Back with a search typed closes the search (clearing it) and the keyboard.
                    windowInsetsController.hide(WindowInsetsCompat.Type.ime())
                    searchMenuItem?.collapseActionView()
                },
            )

        // Passing the insets on to ViewCompat.onApplyWindowInsets keeps the decor view's default
        // handling.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            // The keyboard closing ends typing in the search field.
            if (!insets.isVisible(WindowInsetsCompat.Type.ime())) searchView?.clearFocus()
            ViewCompat.onApplyWindowInsets(v, insets)
        }

        // The list's bottom padding follows the system bar inset: a 48px navigation bar gives 48px
        // of padding. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { v, insets ->
            v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }
        // The adapter is given the preselected component.
        adapter = ApplicationListAdapter(this, selected)

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL, false)

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setAdapter(adapter)

        // The first load uses the current viewModel.query, so a list recreated with a saved query
        // comes back already filtered.
        lifecycleScope.launch { adapter.submitList(loadApplications()) }
    }
}
