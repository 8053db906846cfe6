/*
 * Hosts the web resource screen by placing its fragment in a shared container layout through the
 * fragment KTX commit block. The fragment is added only when there is no saved state, since the
 * system restores it otherwise. The up arrow finishes the activity.
 */
package jp.prideto.berrybrowser.webresource.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.commit
import jp.prideto.berrybrowser.R
import unnamed.BaseActivity
import unnamed.WebResourceFragment

class WebResourceActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(
                    R.id.fragment_holder, WebResourceFragment()
                )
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
