package jp.prideto.berrybrowser.startup

import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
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

/** The start's crash-metadata collection (NetworkBeanFactory's CrashMetadataReporter) runs through and answers both id lookups. */
@RunWith(RobolectricTestRunner::class)
class CrashMetadataReporterTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun collectingMetadataRecordsTheInstallationAndAppInstanceIds() {
        val app = RuntimeEnvironment.getApplication()
        val options = FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("test").build()
        FirebaseApp.initializeApp(app, options)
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
