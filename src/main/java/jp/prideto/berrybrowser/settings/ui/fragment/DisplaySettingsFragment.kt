/*
 * Builds the display settings screens. The root fragment and each nested screen point their
 * PreferenceManager at the "main" SharedPreferences file and then inflate their own XML. Only the
 * root adds code of its own: it attaches a click listener to the theme entry and derives that
 * entry's summary from appTheme2. The toolbar layout screen is an abstract base whose two
 * subclasses each fix one ScreenOrientation. The base attaches a click listener and a summary
 * provider to each toolbar position entry. It also exposes helpers that build a position's summary
 * and that open or close the "ToolbarLayoutDialog".
 */
package jp.prideto.berrybrowser.settings.ui.fragment

import android.os.Bundle
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import unnamed.ContainerDelegates
import unnamed.DependencyInitializer
import unnamed.FragmentReplacer as PreferenceFragmentContainer
import jp.prideto.berrybrowser.settings.ScreenOrientation
import unnamed.AppContainer
import unnamed.SettingsHolder
import unnamed.SettingsPreferenceClickListener
import unnamed.ToolbarLayoutCallback
import unnamed.ToolbarLayoutDialogFragment
import unnamed.ToolbarLayoutPreferenceListener
import unnamed.ToolbarPosition

class DisplaySettingsFragment : BasePreferenceFragment() {
    /**
     * Created only on first access. SYNCHRONIZED mode means DependencyInitializer runs once even
     * if several threads read it at the same time.
     */
    val settingsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, null, null, 11))

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceManager.apply {
            // Set before inflating, so the inflated preferences read and write their values in the
            // "main" file rather than in the default one.
            sharedPreferencesName = "main"
        }

        setPreferencesFromResource(R.xml.prefs_display, rootKey)

        // checkNotNull throws IllegalStateException if prefs_display has no "theme_id" entry, so
        // the XML key and this string must match.
        checkNotNull(findPreference<Preference>("theme_id")).apply {
            onPreferenceClickListener = SettingsPreferenceClickListener(this@DisplaySettingsFragment, 16)

            // The summary is computed when the preferences are created. "LIGHT", "DARK" and "AUTO"
            // each pick their own string resource, and any other value falls through to a fallback
            // string.
            summary = when (AppContainer.instance.appPreferences.appTheme2) {
                "LIGHT" -> getString(2131755461)
                "DARK" -> getString(2131755284)
                "AUTO" -> getString(2131755388)
                else -> getString(2131755589)
            }
        }
    }

    /**
     * Like the other nested screens here, this one only binds to "main" and inflates its XML. It
     * attaches no listeners and keeps no state.
     */
    class TabBarFragment : BasePreferenceFragment() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.prefs_display_tab_bar, rootKey)
        }
    }

    class UrlBarFragment : BasePreferenceFragment() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.prefs_display_url_bar, rootKey)
        }
    }

    class ProgressBarFragment : BasePreferenceFragment() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.prefs_display_progress_bar, rootKey)
        }
    }

    class FindInPageFragment : BasePreferenceFragment() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.prefs_display_find_in_page, rootKey)
        }
    }

    class FastScrollBarFragment : BasePreferenceFragment() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.prefs_display_fast_scroll_bar, rootKey)
        }
    }

    class CustomBarFragment : BasePreferenceFragment() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.prefs_display_custom_bar, rootKey)
        }
    }

    class ToolbarFragment : BasePreferenceFragment() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.prefs_display_toolbar, rootKey)
        }

        /**
         * Abstract because the orientation comes from a subclass. Each helper below reads
         * getOrientation(), so one base serves both the portrait and the landscape screen.
         */
        abstract class LayoutFragment : BasePreferenceFragment(), ToolbarLayoutCallback {
            /**
             * The value comes from the ContainerDelegates.preferenceContainer delegate on access.
             * Nothing in this class assigns it.
             */
            val container: PreferenceFragmentContainer by ContainerDelegates.preferenceContainer

            override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
                preferenceManager.apply {
                    sharedPreferencesName = "main"
                }

                setPreferencesFromResource(R.xml.prefs_display_toolbar_layout, rootKey)

                // Each of the seven position keys gets two listeners built from the same class
                // with different indices, one for clicks and one for the summary. For example,
                // "toolbar_layout_top_fixed" uses 0 and 5. A key missing from
                // prefs_display_toolbar_layout makes checkNotNull throw.
                checkNotNull(findPreference<Preference>("toolbar_layout_top_fixed")).apply {
                    onPreferenceClickListener = ToolbarLayoutPreferenceListener(this@LayoutFragment, 0)
                    summaryProvider = ToolbarLayoutPreferenceListener(this@LayoutFragment, 5)
                }
                checkNotNull(findPreference<Preference>("toolbar_layout_top_scrolling")).apply {
                    onPreferenceClickListener = ToolbarLayoutPreferenceListener(this@LayoutFragment, 6)
                    summaryProvider = ToolbarLayoutPreferenceListener(this@LayoutFragment, 7)
                }
                checkNotNull(findPreference<Preference>("toolbar_layout_top")).apply {
                    onPreferenceClickListener = ToolbarLayoutPreferenceListener(this@LayoutFragment, 8)
                    summaryProvider = ToolbarLayoutPreferenceListener(this@LayoutFragment, 9)
                }
                checkNotNull(findPreference<Preference>("toolbar_layout_bottom_overlay")).apply {
                    onPreferenceClickListener = ToolbarLayoutPreferenceListener(this@LayoutFragment, 10)
                    summaryProvider = ToolbarLayoutPreferenceListener(this@LayoutFragment, 11)
                }
                checkNotNull(findPreference<Preference>("toolbar_layout_bottom")).apply {
                    onPreferenceClickListener = ToolbarLayoutPreferenceListener(this@LayoutFragment, 12)
                    summaryProvider = ToolbarLayoutPreferenceListener(this@LayoutFragment, 13)
                }
                checkNotNull(findPreference<Preference>("toolbar_layout_left")).apply {
                    onPreferenceClickListener = ToolbarLayoutPreferenceListener(this@LayoutFragment, 1)
                    summaryProvider = ToolbarLayoutPreferenceListener(this@LayoutFragment, 2)
                }
                checkNotNull(findPreference<Preference>("toolbar_layout_right")).apply {
                    onPreferenceClickListener = ToolbarLayoutPreferenceListener(this@LayoutFragment, 3)
                    summaryProvider = ToolbarLayoutPreferenceListener(this@LayoutFragment, 4)
                }
            }

            /**
             * Both subclasses return a constant, so repeated calls within one summary always
             * agree.
             */
            abstract fun getOrientation(): ScreenOrientation

            // Lists the bars placed at the given position for the current orientation
            fun buildLayoutSummary(v: ToolbarPosition): String {
                // Four checks run in a fixed order: primary toolbar, secondary toolbar, URL bar,
                // then find-in-page. Each compares that bar's stored position for the current
                // orientation with v.value and appends the check's string resource when they
                // match. For example, if only the first and third checks match, the result is "A,
                // C", where A and C are their strings. If no check matches, the fallback string is
                // used instead.
                val builder = StringBuilder()
                if (when (getOrientation()) {
                        ScreenOrientation.PORTRAIT -> SettingsHolder.primaryToolbarLayout.portrait()
                        ScreenOrientation.LANDSCAPE -> SettingsHolder.primaryToolbarLayout.landscape()
                    } == v.value) {
                    // The separator goes in only when something is already there, so the result
                    // never starts with ", ".
                    if (builder.isNotEmpty()) builder.append(", ")
                    builder.append(getString(2131755785))
                }
                if (when (getOrientation()) {
                        ScreenOrientation.PORTRAIT -> SettingsHolder.secondaryToolbarLayout.portrait()
                        ScreenOrientation.LANDSCAPE -> SettingsHolder.secondaryToolbarLayout.landscape()
                    } == v.value) {
                    if (builder.isNotEmpty()) builder.append(", ")
                    builder.append(getString(2131755845))
                }
                if (when (getOrientation()) {
                        // The URL bar's position comes from urlToolbarPrefs through getters, while
                        // the first two checks read SettingsHolder. Each source is queried for the
                        // orientation's own value.
                        ScreenOrientation.PORTRAIT -> AppContainer.instance.urlToolbarPrefs.getPositionPortrait()
                        ScreenOrientation.LANDSCAPE -> AppContainer.instance.urlToolbarPrefs.getPositionLandscape()
                    } == v.value) {
                    if (builder.isNotEmpty()) builder.append(", ")
                    builder.append(getString(2131755667))
                }
                if (when (getOrientation()) {
                        ScreenOrientation.PORTRAIT -> AppContainer.instance.appPreferences.findInPagePositionPortrait2
                        ScreenOrientation.LANDSCAPE -> AppContainer.instance.appPreferences.findInPagePositionLandscape2
                    } == v.value) {
                    if (builder.isNotEmpty()) builder.append(", ")
                    builder.append(getString(2131755281))
                }
                // Runs only when none of the four bars sits at this position.
                if (builder.isEmpty()) {
                    builder.append(getString(2131755580))
                }

                return builder.toString()
            }

            fun showLayoutDialog(v: ToolbarPosition) {
                // The dialog receives the orientation and position so it can edit that one slot.
                val fragment = ToolbarLayoutDialogFragment(getOrientation(), v)
                // The tag must match the one dismissLayoutDialog looks up. Otherwise that lookup
                // cannot find the dialog.
                fragment.show(parentFragmentManager, "ToolbarLayoutDialog")
            }

            fun dismissLayoutDialog() {
                // The safe cast makes this a no-op when no fragment has the tag or when the tagged
                // fragment is of another type.
                val fragment = parentFragmentManager.findFragmentByTag("ToolbarLayoutDialog")
                (fragment as? ToolbarLayoutDialogFragment)?.dismiss()
            }
        }

        class LayoutPortraitFragment : LayoutFragment() {
            /**
             * Fixes the orientation that the base class's summaries and dialog use for this
             * screen.
             */
            private val orientation = ScreenOrientation.PORTRAIT

            override fun getOrientation(): ScreenOrientation = orientation
        }

        class LayoutLandscapeFragment : LayoutFragment() {
            private val orientation = ScreenOrientation.LANDSCAPE

            override fun getOrientation(): ScreenOrientation = orientation
        }
    }

    /**
     * Has the same structure as the toolbar screen, with two further nested screens for the status
     * bar and the navigation bar.
     */
    class ScreenFragment : BasePreferenceFragment() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.prefs_display_screen, rootKey)
        }

        class StatusBarFragment : BasePreferenceFragment() {
            override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
                preferenceManager.apply {
                    sharedPreferencesName = "main"
                }

                setPreferencesFromResource(R.xml.prefs_display_screen_status_bar, rootKey)
            }
        }

        class NavBarFragment : BasePreferenceFragment() {
            override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
                preferenceManager.apply {
                    sharedPreferencesName = "main"
                }

                setPreferencesFromResource(R.xml.prefs_display_screen_nav_bar, rootKey)
            }
        }
    }

    companion object {
        internal const val DEFAULT_INDEX = 0
    }
}
