/*
 * Gets a running window from WindowSettingsTest's startWindow, takes the WebView out of the
 * current tab's WebViewWrapper and drives its chrome and view clients with hand-made requests. The
 * permission test goes through the page prompt and the system permission request that Robolectric
 * records rather than shows. It then checks the per-host answer saved in the
 * SiteSettingsRepository from Koin, which is written asynchronously, so waitFor polls it. File
 * input and outside links are checked through the activities Robolectric records as started, with
 * the picker's result handed back by receiveResult.
 */
package jp.prideto.berrybrowser.window

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import androidx.appcompat.app.AlertDialog
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.settings.WindowSettingsTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.DownloadPriority
import unnamed.SiteSettingsRepository
import unnamed.WebViewWrapper

/** What a page asks of the window through its tab's clients, called as WebView calls them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowPermissionsTest {
    /**
     * Records whether the page's request was granted, and with which resources, or denied.
     */
    private class Request(private val origin: String, private val asked: Array<String>) : PermissionRequest() {
        var granted: Array<String>? = null
        var denied = false
        override fun getOrigin(): Uri = Uri.parse(origin)
        override fun getResources() = asked
        override fun grant(resources: Array<String>) { granted = resources }
        override fun deny() { denied = true }
    }

    /**
     * Sleeps before each idle; after 20 s it returns silently, leaving the failure to the caller's
     * assertion.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun cameraPromptGrantsAndTheSiteKeepsTheAnswer() {
        val window = WindowSettingsTest().startWindow()
        val client = shadowOf((window.tabManager.currentTab!!.webView as WebViewWrapper).webView).webChromeClient!!
        val repository = GlobalContext.get().get<SiteSettingsRepository>()

        val first = Request("https://cam.test", arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        client.onPermissionRequest(first)
        // The prompt is expected to be showing as soon as onPermissionRequest returns, without an
        // idle.
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Allow: the app still lacks the camera, so the system is asked first; its answer grants the page
        val asked = shadowOf(window).lastRequestedPermission
        assertArrayEquals(arrayOf("android.permission.CAMERA"), asked.requestedPermissions)
        // Robolectric does not call onRequestPermissionsResult itself, so the grant is made at app
        // level and the callback is invoked by hand with the recorded request code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
        window.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertArrayEquals(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), first.granted)
        // repository.get suspends, so runBlocking is used; the answer is expected under the bare
        // host, without scheme.
        waitFor { runBlocking { repository.get("cam.test") }?.camera == DownloadPriority.ALLOW }
        assertEquals(DownloadPriority.ALLOW, runBlocking { repository.get("cam.test") }?.camera)

        // the site's next request is granted without a prompt
        val second = Request("https://cam.test", arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        client.onPermissionRequest(second)
        assertArrayEquals(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), second.granted)
        // Same dialog instance means the second request opened no prompt.
        assertSame(prompt, ShadowDialog.getLatestDialog())

        // another site's microphone: Block denies and is kept
        val mic = Request("https://mic.test", arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
        // A different host has no stored answer, so a new prompt appears; its negative button is
        // clicked.
        client.onPermissionRequest(mic)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(mic.denied)
        waitFor { runBlocking { repository.get("mic.test") }?.microphone == DownloadPriority.BLOCK }
        assertEquals(DownloadPriority.BLOCK, runBlocking { repository.get("mic.test") }?.microphone)
    }

    @Test
    fun fileInputOpensThePickerAndGetsThePickedFile() {
        val window = WindowSettingsTest().startWindow()
        val webView = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView
        val picked = ArrayList<Array<Uri>?>()
        // createIntent returns a bare Intent, so the GET_CONTENT action and image type checked
        // below come from the window, not from these params.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent()
        }

        // A true return tells WebView the callback will be answered.
        assertTrue(shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, ValueCallback<Array<Uri>?> { picked.add(it) }, params))
        val chooser = shadowOf(window).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        assertEquals("image/*", chooser.intent.type)

        val file = Uri.parse("content://files.test/photo.png")
        // An OK result carrying one Uri is expected to reach the callback once, as a one-element
        // array.
        shadowOf(window).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(file))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, picked.size)
        assertArrayEquals(arrayOf(file), picked[0])
    }

    @Test
    fun linksWithOtherSchemesOpenOtherApps() {
        val window = WindowSettingsTest().startWindow()
        val webView = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView
        val client = shadowOf(webView).webViewClient
        fun link(url: String) = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val application = shadowOf(RuntimeEnvironment.getApplication())

        // A true return keeps WebView from loading the link itself; mailto is expected to become
        // SENDTO with the address in EXTRA_EMAIL.
        assertTrue(client.shouldOverrideUrlLoading(webView, link("mailto:someone@mail.test")))
        val mail = application.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertArrayEquals(arrayOf("someone@mail.test"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))

        // a scheme an installed app handles (VIEW) starts that app
        val store = ComponentName("store.test", "store.test.Details")
        // Registers an activity with a VIEW filter for the market scheme, so the package manager
        // resolves such links to it.
        shadowOf(window.packageManager).addActivityIfNotPresent(store)
        shadowOf(window.packageManager).addIntentFilterForActivity(store,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("market") })
        assertTrue(client.shouldOverrideUrlLoading(webView, link("market://details?id=app.test")))
        assertEquals(store, application.nextStartedActivity.component)

        // an intent: link whose app is not installed loads its fallback page in the tab
        application.checkActivities(true)
        val fallback = "https://fallback.test/"
        // The fallback URL is encoded into the S.browser_fallback_url extra of the intent: link.
        assertTrue(client.shouldOverrideUrlLoading(webView,
            link("intent://scan/#Intent;scheme=zxing;package=app.test;S.browser_fallback_url=" + Uri.encode(fallback) + ";end")))
        shadowOf(Looper.getMainLooper()).idle()
        // The fallback page is expected to be the WebView's last loaded URL.
        assertEquals(fallback, shadowOf(webView).lastLoadedUrl)
    }
}
