/*
 * Shows a SoftButtonActionListFragment with the list read from the file extra, under an optional
 * title. This activity registers no listener and sets no result.
 */
package jp.prideto.berrybrowser.action_prefs.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.R
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.SoftButtonActionListFile
import unnamed.SoftButtonActionListFragment

class SoftButtonActionListActivity : BaseActivity() {
    companion object

    val actionFileExtra = lazy {
        intent.getParcelableExtra<SoftButtonActionListFile>("SoftButtonActionListActivity.extra.ACTION_FILE")
    }
    val titleExtra = lazy { intent.getStringExtra(Intent.EXTRA_TITLE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_activity)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        titleExtra.value?.let { setTitle(it) }

        // The file is read inside lifecycleScope. With no file extra, actions is null and the
        // fragment receives null.
        lifecycleScope.launch() {
            val actions = actionFileExtra.value?.read()
            // Only the first creation adds the fragment; after recreation the fragment manager
            // restores it, and the read result goes unused.
            if (savedInstanceState == null) {
                supportFragmentManager.commit {
                    replace(R.id.container, SoftButtonActionListFragment(actions))
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
