/*
 * Hosts the pattern screen by placing a PatternFragment in the shared single-page layout; the
 * action bar's up arrow closes the activity.
 */
package jp.prideto.berrybrowser.pattern.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.commit
import jp.prideto.berrybrowser.R
import unnamed.NavigationDrawerActivity
import unnamed.PatternFragment

class PatternActivity : NavigationDrawerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_page)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Adding only on a fresh start avoids stacking a second fragment, since the fragment
        // manager restores the existing one after recreation.
        if (savedInstanceState == null) {
            val fragment = PatternFragment()
            supportFragmentManager.commit {
                add(R.id.single_page, fragment)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up finishes instead of navigating to a parent, so the user returns to whichever
            // screen started this one.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
