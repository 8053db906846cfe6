/*
 * Opens a file browser fragment rooted at the app's data directory, which is the parent of
 * filesDir, inside the shared settings container. The directory is looked up on the IO dispatcher
 * and the fragment is committed afterwards. The Up arrow finishes the activity directly instead of
 * going through the back dispatcher.
 */
package jp.prideto.berrybrowser.settings.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseActivity
import unnamed.FileListFragment

class FileListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setContentView(R.layout.activity_main_settings)
        // Skipped on recreation because the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            lifecycleScope.launch {
                // The commit waits for this switch to return, so the container stays empty briefly
                // on first launch.
                val dataDir = withContext(Dispatchers.IO) { filesDir.parentFile }
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, FileListFragment(dataDir))
                    .commit()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
