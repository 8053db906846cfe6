/*
 * Shows the ad-block log fragment in its own activity and closes the activity when the Up button
 * is pressed.
 */
package jp.prideto.berrybrowser.adblock.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.adblock.ui.fragment.AdBlockLogFragment
import jp.prideto.berrybrowser.databinding.ActivityAdBlockLogViewerBinding

class AdBlockLogViewerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val binding = ActivityAdBlockLogViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, AdBlockLogFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up finishes this activity instead of going to a parent.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

}
