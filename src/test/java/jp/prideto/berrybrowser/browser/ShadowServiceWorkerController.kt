/*
 * Robolectric shadow that a test lists under Config shadows; getInstance then returns one shared
 * ServiceWorkerController whose web settings live in plain fields. Values set through it read back
 * for the life of the test process, and setting a client does nothing.
 */
package jp.prideto.berrybrowser.browser

import android.webkit.ServiceWorkerClient
import android.webkit.ServiceWorkerController
import android.webkit.ServiceWorkerWebSettings
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Robolectric has no WebView provider for ServiceWorkerController.getInstance(): a controller that keeps its settings. */
@Implements(ServiceWorkerController::class)
class ShadowServiceWorkerController {
    companion object {
        /**
         * The controller is held in the companion, so all callers in a run share one controller
         * and one settings object, including values left by earlier tests.
         */
        private val controller = object : ServiceWorkerController() {
            private val settings = object : ServiceWorkerWebSettings() {
                // Starting values are cache mode 0, content and file access allowed, and network
                // loads not blocked.
                var cache = 0; var content = true; var file = true; var block = false
                override fun setCacheMode(mode: Int) { cache = mode }
                override fun getCacheMode() = cache
                override fun setAllowContentAccess(allow: Boolean) { content = allow }
                override fun getAllowContentAccess() = content
                override fun setAllowFileAccess(allow: Boolean) { file = allow }
                override fun getAllowFileAccess() = file
                override fun setBlockNetworkLoads(flag: Boolean) { block = flag }
                override fun getBlockNetworkLoads() = block
            }
            override fun getServiceWorkerWebSettings() = settings
            // The client is discarded, so no service worker callbacks are delivered.
            override fun setServiceWorkerClient(client: ServiceWorkerClient?) {}
        }

        /**
         * JvmStatic compiles getInstance as a static method, which Robolectric needs in order to
         * stand in for the static framework method.
         */
        @JvmStatic
        @Implementation
        fun getInstance(): ServiceWorkerController = controller
    }
}
