/*
 * Shows the search engine list fragment, using a view binding for the content view instead of a
 * layout id. The fragment goes into R.id.single_page, so the inflated FragmentBaseBinding layout
 * must contain a view with that id.
 */
package jp.prideto.berrybrowser.search.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.commit
import jp.prideto.berrybrowser.R
import unnamed.FragmentBaseBinding
import unnamed.NavigationDrawerActivity
import unnamed.SearchEngineListFragment

class SearchEngineListActivity : NavigationDrawerActivity() {

    /**
     * Public and lateinit, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Skipped after recreation because the fragment manager restores the earlier fragment
        // itself.
        if (savedInstanceState == null) {
            val fragment = SearchEngineListFragment()
            supportFragmentManager.commit {
                add(R.id.single_page, fragment)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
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
