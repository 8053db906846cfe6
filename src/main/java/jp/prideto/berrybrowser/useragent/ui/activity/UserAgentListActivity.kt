/*
 * Shows the user agent list by hosting a UserAgentFragment in fragmentContainer, with the action
 * bar's up arrow enabled; callers start it through the intent from createIntent.
 */
package jp.prideto.berrybrowser.useragent.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import jp.prideto.berrybrowser.R
import unnamed.UserAgentFragment

class UserAgentListActivity : AppCompatActivity() {
    companion object {
        fun createIntent(context: Context) = Intent(context, UserAgentListActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_useragent_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Only on first creation: after recreation the fragment manager restores the fragment
        // already in the container, so adding another here would replace it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragmentContainer, UserAgentFragment())
                commit()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up closes this screen rather than navigating to a parent.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
