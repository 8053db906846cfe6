/*
 * Shows the reading list fragment, imported under the ReadItLaterFragment alias, in the
 * single-page layout and closes on the up arrow. newIntent builds the explicit Intent that starts
 * this activity.
 */
package jp.prideto.berrybrowser.readitlater.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.commit
import jp.prideto.berrybrowser.R
import unnamed.NavigationDrawerActivity
import unnamed.ReadingListFragment as ReadItLaterFragment

class ReadItLaterActivity : NavigationDrawerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_page)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A restored instance already has the fragment back from the fragment manager, so adding
        // it again would place a duplicate in the container.
        if (savedInstanceState == null) {
            val fragment = ReadItLaterFragment()
            supportFragmentManager.commit {
                add(R.id.single_page, fragment)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Finishing returns to the caller's screen rather than to a declared parent.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, ReadItLaterActivity::class.java)
        }
    }
}
