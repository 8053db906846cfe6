package jp.prideto.berrybrowser.startup

import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AdBlockEngine
import unnamed.AppUtils
import unnamed.CrashMetadataReporter
import unnamed.SettingsProviderImpl

/** The start's crash-metadata collection (NetworkBeanFactory's CrashMetadataReporter) runs through on the Firebase stand-ins that the process start initialised, and answers both id lookups. */
@RunWith(RobolectricTestRunner::class)
class CrashMetadataReporterTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun collectingMetadataRecordsTheInstallationAndAppInstanceIds() {
        val app = RuntimeEnvironment.getApplication()
        // An installed app is signed; Robolectric's own package has no signing info until the test gives it one.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo(2, listOf(Signature(byteArrayOf(1, 2, 3))), emptyList(), emptyList())
        val reporter = CrashMetadataReporter(app, AdBlockEngine(), null, null, SettingsProviderImpl(app))

        reporter.collectMetadata()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(AppUtils.installationId)
        assertNotNull(AppUtils.appInstanceId)
    }
}
