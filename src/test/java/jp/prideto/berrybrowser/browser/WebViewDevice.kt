package jp.prideto.berrybrowser.browser

import android.content.pm.PackageManager
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowPackageManager
import org.robolectric.util.ReflectionHelpers

/**
 * Robolectric's package manager lists no WebView among the device's features, so the app's WebView singletons
 * (SettingsStoreImpl) would refuse every tab: each test runs on a device with WebView.
 */
class WebViewDevice : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        ReflectionHelpers.getStaticField<MutableMap<String, Boolean>>(ShadowPackageManager::class.java, "systemFeatureList")[
            PackageManager.FEATURE_WEBVIEW] = true
    }
}
