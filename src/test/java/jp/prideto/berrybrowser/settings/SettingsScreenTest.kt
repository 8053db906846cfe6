package jp.prideto.berrybrowser.settings

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.SwitchPreferenceCompat
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.settings.ui.fragment.AdBlockSettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContainer
import unnamed.PreferencesHolder

/** A settings screen lists its preferences, and a tapped switch is what the browser's holder reads. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun tappedSwitchIsReadByTheSettingsHolder() {
        startKoin { modules(module { single { PreferencesHolder(RuntimeEnvironment.getApplication()) } }) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Material3_DayNight_NoActionBar)
        val fragment = AdBlockSettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(4, fragment.listView.adapter!!.itemCount)
        assertEquals(true, AppContainer.INSTANCE.getAdBlockSettings().getAutoUpdateFilterLists())

        fragment.findPreference<SwitchPreferenceCompat>("auto_update_filter_lists")!!.performClick()

        assertEquals(false, AppContainer.INSTANCE.getAdBlockSettings().getAutoUpdateFilterLists())
    }
}
