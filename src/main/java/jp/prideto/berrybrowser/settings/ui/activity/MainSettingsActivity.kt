/*
 * Serves two roles. When started to create a launcher shortcut, it returns a shortcut that points
 * back to itself and closes. Otherwise it hosts the settings fragments in a single container.
 * Nested preference screens opened from a SettingsFragment come through onPreferenceStartScreen,
 * which either lets the fragment handle the screen or swaps in a detail fragment through
 * replaceFragment. Each swap goes on the back stack, so Back and Up step through screens before
 * leaving.
 */
package jp.prideto.berrybrowser.settings.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import jp.prideto.berrybrowser.R
import unnamed.ActivityCallbacks
import unnamed.AppPreferences
import unnamed.BaseActivity
import unnamed.MainSettingsFragment
import unnamed.PreferenceDetailFragment
import unnamed.SettingsFragment

class MainSettingsActivity : BaseActivity(), PreferenceFragmentCompat.OnPreferenceStartScreenCallback,
    ActivityCallbacks {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The shortcut path returns before setContentView, so no UI is built and only the result
        // intent goes back to the caller.
        if (intent?.action == Intent.ACTION_CREATE_SHORTCUT) {
            // The shortcut id is the millisecond count as text, so a value such as 123456 becomes
            // "123456".
            val shortcutId = System.currentTimeMillis()
                .toString()

            val shortcutIntent = Intent(this, MainSettingsActivity::class.java).apply {
                // Because the action is ACTION_VIEW, launching the shortcut skips the branch above
                // and opens the normal settings screen.
                action = Intent.ACTION_VIEW
            }

            val shortcutInfo = ShortcutInfoCompat.Builder(this, shortcutId)
                .setIntent(shortcutIntent)
                .setShortLabel(getString(R.string.action_settings))
                .setIcon(IconCompat.createWithResource(this, R.mipmap.ic_shortcut_settings))
                .build()

            val intent = ShortcutManagerCompat.createShortcutResultIntent(this, shortcutInfo)

            setResult(Activity.RESULT_OK, intent)
            finish()
            return
        }

        setContentView(R.layout.activity_main_settings)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, MainSettingsFragment())
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The debug item is added each time the menu is created, and only while the debugEnabled
        // preference is on. It is not handled in onOptionsItemSelected, so the framework launches
        // its intent.
        if (AppPreferences.debugEnabled.get()) {
            menu.add(R.string.debug).apply {
                intent = Intent(this@MainSettingsActivity, DebugActivity::class.java)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPreferenceStartScreen(
        caller: PreferenceFragmentCompat,
        pref: PreferenceScreen
    ): Boolean {
        // Returns true for any SettingsFragment caller, even when the fragment handled the screen
        // itself, so the library does no navigation of its own; other callers get false.
        var result = false
        if (caller is SettingsFragment) {
            result = true
            if (caller.handlePreference(pref).not()) {
                // The detail fragment receives the caller's XML resource and the screen's key, so
                // it shows only that subtree.
                replaceFragment(PreferenceDetailFragment(caller.xmlRes, pref.key))
            }
        }
        return result
    }

    /**
     * Used here and, through ActivityCallbacks, by fragments. Unlike the first commit in onCreate,
     * it adds the swap to the back stack.
     */
    override fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }
}
