/*
 * Lets the user edit a URI's scheme, authority and path, lists the other apps' activities that can
 * view it, and returns the chosen one to the host activity. onViewCreated fills the three fields
 * from the components argument and loads the list once, and each later edit reloads it through
 * RefreshTextWatcher. A load runs in lifecycleScope: it builds the URI from the fields, queries
 * the package manager and replaces the adapter contents. Choosing an item sets RESULT_OK with its
 * activity info and finishes the host, while the menu offers a help dialog.
 */
package unnamed

import androidx.fragment.app.Fragment
import android.content.pm.ResolveInfo
import jp.prideto.berrybrowser.R

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.prideto.berrybrowser.component.ui.activity.SelectOpenTargetActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

class SelectOpenTargetFragment : Fragment, MenuProvider,
    OpenTargetAdapter.Listener {
    init {
        // Resolved from Koin; the instance itself is not kept
        get<Callback2>()
    }

    /**
     * When this is null, onItemClick returns without setting a result.
     */
    private val listener: SelectOpenTargetHost? by ListenerDelegate(this, SelectOpenTargetHost::class)

    init {
        // Resolved from Koin; the instance itself is not kept
        get<Callback2>()
    }

    /**
     * Set by the one-argument constructor and read in onViewCreated to fill the three text fields.
     */
    private var components: MatchComponents by ArgumentDelegate(this, MatchComponents::class, null)

    lateinit var binding: FragmentSelectOpenBinding
        private set

    lateinit var adapter: OpenTargetAdapter

    constructor() : super()

    constructor(components: MatchComponents) : super() {
        this.components = components
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Tying the menu provider to viewLifecycleOwner removes it again when the view is
        // destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)

        binding = FragmentSelectOpenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pads the list's bottom by the system bar inset so the last rows can scroll clear of the
        // bar; the insets are passed on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { v, insets ->
            v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = OpenTargetAdapter(this, null)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        binding.schemeEditText.setText(components.scheme)
        // Each watcher is added after setText, so filling a field here triggers no reload; the
        // single first load comes from launchLoad below.
        binding.schemeEditText.addTextChangedListener(RefreshTextWatcher(this))

        binding.authorityEditText.setText(components.authority)
        binding.authorityEditText.addTextChangedListener(RefreshTextWatcher(this))

        binding.pathEditText.setText(components.path)
        binding.pathEditText.addTextChangedListener(RefreshTextWatcher(this))

        launchLoad()
    }

    /**
     * A field with null text gives a null URI part; the query uses flags 0, drops this app's own
     * activities and sorts the rest by package name, so the order stays the same between reloads.
     */
    private suspend fun loadTargets(): List<ResolveInfo> {
        val uri = Uri.Builder()
            .scheme(binding.schemeEditText.text?.toString())
            .authority(binding.authorityEditText.text?.toString())
            .path(binding.pathEditText.text?.toString())
            .build()
        return requireContext().packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, uri), 0)
            .asSequence()
            .filter { it.activityInfo.packageName != requireContext().packageName }
            .sortedBy { it.activityInfo.packageName }
            .toList()
    }

    /** launchLoad under the name the other text-watcher version (unnamed/RefreshTextWatcher.java) calls. */
    fun refreshUrlViews() = launchLoad()

    /**
     * Called on every finished text change; after the adapter contents are replaced, the list
     * scrolls back to the top.
     */
    private fun launchLoad() {
        lifecycleScope.launch {
            adapter.replaceAll(loadTargets())
            binding.recyclerView.scrollToPosition(0)
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.select_open, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        R.id.help -> {
            // The dialog body comes from its own binding, and the OK button has no listener, so it
            // only dismisses the dialog.
            val dialogBinding = DialogBodyWithUrlBinding.inflate(layoutInflater)

            MaterialAlertDialogBuilder(requireContext(), R.style.Berry_Theme_MaterialAlertDialog).apply {
                setTitle(R.string.txt_select_open_target)
                setView(dialogBinding.root)
                setPositiveButton(android.R.string.ok, null)
            }.create().show()

            // True marks the help item as handled; any other item returns false so another
            // provider can handle it.
            true
        }
        else -> false
    }

    override fun onItemClick(position: Int, item: Any?) {
        // The cast relies on loadTargets being the only source of the adapter's items.
        item as ResolveInfo
        val activity = listener as SelectOpenTargetActivity? ?: return
        // The chosen activity's ActivityInfo goes back under this extra key with RESULT_OK, and
        // then the host activity closes.
        val intent = Intent().putExtra("SelectOpenTargetContract.extra.ACTIVITY_INFO", item.activityInfo)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    /**
     * Only afterTextChanged acts, so each finished edit in any of the three fields reloads the
     * list.
     */
    private class RefreshTextWatcher(private val fragment: SelectOpenTargetFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            fragment.launchLoad()
        }
    }

    companion object {
        /** loadTargets under the name the Java continuation (DelegatingContinuation2) calls it by. */
        @JvmStatic
        suspend fun queryOpenTargets(fragment: SelectOpenTargetFragment): List<ResolveInfo> = fragment.loadTargets()
    }
}
