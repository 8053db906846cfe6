/*
 * Hosts SortedListFragment in R.id.container; the up arrow enabled in onCreate finishes the
 * activity, and createIntent builds the explicit launch intent.
 */
package jp.prideto.berrybrowser.adblock_prefs.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import jp.prideto.berrybrowser.R
import unnamed.BaseActivity
import unnamed.SortedListFragment
import unnamed.MergedCompanions

class DynamicRuleActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setContentView(2131492990)
        // The fragment is attached on first launch only; on recreation the fragment manager
        // restores the saved fragment instead.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.container, SortedListFragment())
            transaction.commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the id of the up arrow; any other item falls through to the base
        // implementation.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, DynamicRuleActivity::class.java)

        @JvmField
        val PAGE = MergedCompanions(null, 1)
    }
}
