package jp.prideto.berrybrowser.gesture.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.settings.ui.fragment.GestureSettingsFragment

/**
 * The multi-touch gesture screen the window opens for its multi-touch gestures page. No list of
 * MultiTouchGesture exists in the tree, so it hosts the gesture settings' multi-touch sub-screen.
 */
class MultiTouchGestureActivity : AppCompatActivity() {
    companion object {
        fun createIntent(context: Context) = Intent(context, MultiTouchGestureActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragmentContainer, GestureSettingsFragment.MultiTouchGestureFragment())
                commit()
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
