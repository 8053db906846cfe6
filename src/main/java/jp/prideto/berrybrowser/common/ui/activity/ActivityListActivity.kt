/*
 * Shows a vertical list of the activities resolved for an Intent passed in through createIntent,
 * and returns the one the user taps. onCreate sets up the RecyclerView with an empty adapter and
 * shows a snackbar. It then loads the entries in a coroutine, sorts them by label and replaces the
 * adapter contents before dismissing the snackbar. A tap returns RESULT_OK with the chosen
 * ResolveInfo under EXTRA_RESOLVE_INFO and finishes.
 */
package jp.prideto.berrybrowser.common.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.OnItemClickListener
import unnamed.RecyclerViewBinding
import unnamed.ResolveInfoAdapter
import unnamed.ResolveInfoItem
import unnamed.ResolveInfoLoader
import unnamed.UiUtils
import unnamed.ViewUtils

class ActivityListActivity: BaseActivity(), OnItemClickListener<ResolveInfoItem> {

    companion object {
        private const val EXTRA_INTENT = "ActivityListActivity.extra.INTENT"

        const val EXTRA_RESOLVE_INFO = "ActivityListActivity.extra.RESOLVE_INFO"

        fun createIntent(context: Context, intent: Intent): Intent {
            return Intent(context, ActivityListActivity::class.java).apply {
                putExtra(EXTRA_INTENT, intent)
            }
        }
    }

    /**
     * Read once, on first use. It is null when the launching Intent carried no EXTRA_INTENT, and
     * it is passed to the loader as is.
     */
    private val intentExtra: Intent?
            by lazy { intent.getParcelableExtra<Intent>(EXTRA_INTENT) }

    private lateinit var binding: RecyclerViewBinding

    private lateinit var adapter: ResolveInfoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RecyclerViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerView.updatePadding(top = ViewUtils.dpToPx(8), bottom = ViewUtils.dpToPx(8))

        binding.recyclerView.layoutManager = LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false)
        adapter = ResolveInfoAdapter(ArrayList(), this)
        binding.recyclerView.adapter = adapter

        // 2131755357: string resource shown while the activities are loaded
        val snackbar = UiUtils.makeSnackbar(findViewById(android.R.id.content), 2131755357, false, true)
        snackbar.show()
        // Runs in lifecycleScope, so the load stops with the activity. The snackbar is dismissed
        // only after the adapter has been refilled.
        lifecycleScope.launch {
            val infoList = ResolveInfoLoader.loadActivities(this@ActivityListActivity, intentExtra)
            val sortedList = infoList.sortedBy { it.label }
            // Clearing before addAll leaves the list holding exactly the sorted result instead of
            // appending to earlier items.
            adapter.items.clear()
            adapter.addAll(sortedList)
            adapter.notifyDataSetChanged()
            snackbar.dismiss()
        }
    }

    override fun onItemClick(position: Int, item: ResolveInfoItem) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(EXTRA_RESOLVE_INFO, item.resolveInfo)
        })
        finish()
    }

    /**
     * Long presses are not consumed.
     */
    override fun onItemLongClick(position: Int, item: ResolveInfoItem): Boolean {
        return false
    }
}
