/*
 * Hosts DebugFragment in the shared settings container layout, with an action bar Up arrow that
 * acts like Back.
 */
package jp.prideto.berrybrowser.settings.ui.activity

import android.os.Bundle
import android.view.MenuItem
import jp.prideto.berrybrowser.R
import unnamed.BaseActivity
import unnamed.DebugFragment

class DebugActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_settings)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, DebugFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
