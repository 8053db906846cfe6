/*
 * Hosts the user agent settings screen. It inflates a shared container layout, turns on the action
 * bar's up arrow, and places the settings fragment in the holder only on first creation, because
 * after recreation the fragment manager restores the existing fragment. Pressing up finishes the
 * activity.
 */
package jp.prideto.berrybrowser.useragent.ui.activity

import android.os.Bundle
import android.view.MenuItem
import jp.prideto.berrybrowser.R
import unnamed.BaseActivity
import unnamed.UserAgentFragment as UserAgentSettingFragment

class UserAgentSettingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_holder, UserAgentSettingFragment())
                    .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
