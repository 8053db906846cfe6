/*
 * Hosts every settings screen in the single R.id.container view. It picks the first screen from an
 * intent extra and then places each sub-screen over the previous one in a back-stack transaction.
 * Preference clicks reach onPreferenceStartFragment, which builds the named fragment, attaches the
 * preference's extras plus a DEFAULT_TITLE, and passes it to replaceFragment. The About menu item
 * and the Up button use the same back stack, so each press of Up or Back removes one screen until
 * the activity itself closes.
 */
package jp.prideto.berrybrowser.settings.ui.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.settings.ui.fragment.AboutFragment
import jp.prideto.berrybrowser.settings.ui.fragment.AdBlockSettingsFragment
import jp.prideto.berrybrowser.settings.ui.fragment.BrowserSettingsFragment
import jp.prideto.berrybrowser.settings.ui.fragment.MainSettingsFragment
import jp.prideto.berrybrowser.settings.ui.fragment.SpeedDialSettingsFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.ActivityHost
import unnamed.AppNavigator
import unnamed.AnalyticsService as Analytics
import unnamed.BuildInfo as AppConfig
import unnamed.ConfigRepository as FeatureFlagProvider
import unnamed.FragmentReplacer
import unnamed.PreferenceStore
import unnamed.SettingsHost
import unnamed.SettingsRoot
import unnamed.TwoPaneSettingsFragment
import unnamed.pxToDp
import unnamed.windowBounds

class SettingsActivity: AppCompatActivity(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback, FragmentReplacer, SettingsHost, ActivityHost {

    private val appConfig: AppConfig by inject()

    private val featureFlags: FeatureFlagProvider by inject()
    private val preferenceStore: PreferenceStore by inject()
    val analytics: Lazy<AppNavigator> = inject()

    /**
     * Read once, on first use. If the extra is missing or is not a SettingsRoot, the cast yields
     * null and the main screen is shown.
     */
    private val settingsRoot: SettingsRoot by lazy {
        intent.getSerializableExtra("SettingsActivity.extra.SETTINGS_ROOT") as? SettingsRoot ?: SettingsRoot.MAIN
    }

    /**
     * checkNotNull throws if the clicked preference names no fragment class. The new fragment's
     * arguments are the preference's extras plus DEFAULT_TITLE, which
     * BasePreferenceFragment.onStart uses as a title fallback. Returning true tells the preference
     * library that the navigation was handled here.
     */
    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        val fragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            checkNotNull(pref.fragment)
        )
        fragment.arguments = pref.extras
        fragment.arguments?.putAll(bundleOf("DEFAULT_TITLE" to pref.title))
        fragment.setTargetFragment(caller, 0)
        replaceFragment(caller, fragment)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val fragment = when(settingsRoot) {
            SettingsRoot.MAIN -> {
                // two-pane layout on expanded-width screens
                val screenWidthDp = windowBounds(this).width().pxToDp()
                if (screenWidthDp > 840f) TwoPaneSettingsFragment() else MainSettingsFragment()
            }
            SettingsRoot.BOOKMARK -> BrowserSettingsFragment.BookmarkFragment()
            SettingsRoot.HISTORY -> BrowserSettingsFragment.HistoryFragment()
            SettingsRoot.DOWNLOAD -> BrowserSettingsFragment.DownloadFragment()
            SettingsRoot.ADBLOCK -> AdBlockSettingsFragment()
            SettingsRoot.SPEED_DIAL -> SpeedDialSettingsFragment()
        }

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the fragment it already holds, and adding again would stack a second copy in
        // the container.
        if (savedInstanceState == null) supportFragmentManager.commit {
            add(R.id.container, fragment)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // About is added over the current screen and put on the back stack, so Back returns to the
        // screen it was opened from.
        menu.add(R.string.menu_settings__about).apply {
            setOnMenuItemClickListener {
                supportFragmentManager.commit {
                    add(R.id.container, AboutFragment())
                    addToBackStack(null)
                }
                true
            }
        }
        // The extra item appears only when appConfig.isDebug is true.
        if (appConfig.isDebug) {
            lifecycleScope.launch {
                menu.add(R.string.debug)
            }
        }

        super.onCreateOptionsMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id belongs to the Up arrow enabled in onCreate. It goes through the back
        // dispatcher so it pops one back-stack entry, or finishes the activity when the stack is
        // empty.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    /**
     * The fragment is added on top of the current one rather than replacing it. The transaction is
     * recorded on the back stack, so Back restores the screen underneath.
     */
    override fun replaceFragment(caller: PreferenceFragmentCompat, fragment: Fragment) {
        supportFragmentManager.commit {
            add(R.id.container, fragment)
            addToBackStack(null)
        }
    }

    companion object
}
