package jp.prideto.berrybrowser.tab.ui.activity

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import unnamed.BaseActivity
import unnamed.EntryRepository
import unnamed.OpenSiteCoroutine
import unnamed.ReadCacheFileCoroutine
import unnamed.TabFileStore

/**
 * The window's sessions screen (SessionManager.createIntent): the sets of tabs that the window keeps in its tab folder,
 * its saved tab list (index.json) and its recently closed tabs (index_closed.json), one row each with its page count;
 * a set with no page is not listed. A picked row hands its pages back as an open-sites result.
 */
class SessionsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.action_title_sessions)
        val list = ListView(this)
        setContentView(list)
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
        list.adapter = adapter
        lifecycleScope.launch {
            val repository = EntryRepository(get<TabFileStore>())
            val sets = withContext(Dispatchers.IO) {
                val saved = repository.getAll().mapNotNull { it.url }
                val closed = coroutineScope { ReadCacheFileCoroutine(repository).invoke(this) }.mapNotNull { it.entry.url }
                listOf(R.string.sessions_saved_tabs to saved, R.string.sessions_closed_tabs to closed).filter { it.second.isNotEmpty() }
            }
            adapter.addAll(sets.map { getString(it.first, it.second.size) })
            list.setOnItemClickListener { _, _, position, _ ->
                setResult(Activity.RESULT_OK, OpenSiteCoroutine.openSitesIntent(sets[position].second, false))
                finish()
            }
        }
    }
}
