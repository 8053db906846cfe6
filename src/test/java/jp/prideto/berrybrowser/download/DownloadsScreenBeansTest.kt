package jp.prideto.berrybrowser.download

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContainer
import unnamed.DownloadPreferences
import unnamed.DownloadSettings
import unnamed.Settings
import unnamed.SettingsImpl
import unnamed.ToolbarLayoutSupportImpl

/** The downloads screen's and the toolbar settings screen's Koin lookups resolve in the graph the Application starts. */
@RunWith(RobolectricTestRunner::class)
class DownloadsScreenBeansTest {
    @Test
    fun downloadsScreenLookupsComeFromTheStartedGraph() {
        val koin = GlobalContext.get()
        // DependencyProvider2 2 asks for Settings: the SettingsImpl bean, as BrowserModuleInstaller binds it.
        assertTrue(koin.get<Any>(Settings::class) is SettingsImpl)
        // DependencyProvider2 6 / ServiceLookup: the download preferences AppContainer holds, so a saved folder is read back.
        AppContainer.INSTANCE.downloadPreferences.setSystemDownloaderLocation("Saved")
        assertSame(AppContainer.INSTANCE.downloadPreferences, koin.get<DownloadSettings>())
        assertEquals("Saved", koin.get<DownloadPreferences>().getSystemDownloaderLocation())
        // SwitchingProvider 17 (ToolbarSettingsFragment.toolbarLayoutSupport)
        assertSame(RuntimeEnvironment.getApplication(), koin.get<ToolbarLayoutSupportImpl>().context)
    }
}
