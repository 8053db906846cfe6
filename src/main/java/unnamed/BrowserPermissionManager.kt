package unnamed

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.GeolocationPermissions
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking

/**
 * The window's answers to pages asking for location, camera and microphone: each site's stored choice
 * (site_settings.db, per host), the prompt for a site with none, and the runtime permission the app still
 * needs, asked through the window's permission launcher. A request waiting for the system's answer is kept
 * in [pendingGeolocation] / [pendingRequest] until [onPermissionsResult] answers it.
 */
open class BrowserPermissionManager(@JvmField val context: Context, database: SiteSettingsDatabase) :
    SiteSettingsRepository(database, CacheLogger()), SiteSettingsDelegate {
    /** The window whose lifecycle scope SiteSettingsApplier's saves run in (the activity the window hands in). */
    @JvmField val owner: LifecycleOwner = context as LifecycleOwner
    /** [owner] under the name SiteSettingsController (the Applier's other version) reads. */
    @JvmField val scopeOwner: LifecycleOwner = owner
    @JvmField var geolocationDialog: Dialog? = null
    @JvmField var pendingGeolocation: ValuePair? = null
    @JvmField var pendingRequest: PendingPermissionAction? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Whether the site settings can be read, which the start-up waiters wait on before restoring tabs (StartupWaiter
     * names it [loaded]): each host's row is read when a page asks (getSitePermissions), so nothing is pending.
     */
    @JvmField val siteSettingsLoaded = MutableStateFlow(true)
    @JvmField val loaded: StateFlow<Boolean> = siteSettingsLoaded

    /** The host's stored settings, or a new entry with every permission at DEFAULT. */
    fun getSitePermissions(host: String): SiteSettingsEntry =
        runBlocking(Dispatchers.IO) { database.settingsDao()[host] } ?: SiteSettingsEntry(host)

    /** Keeps the site's choice made in a prompt. */
    fun saveSitePermissions(entry: SiteSettingsEntry) {
        entry.updatedAt = System.currentTimeMillis()
        scope.launch { database.settingsDao().upsert(entry) }
    }

    /**
     * SiteSettingsApplier's row for a tab's page (its host; the whole string when it has none): the stored
     * choices as SiteSettings values (DownloadPriority ordinal + 1, as the prompt reads them).
     */
    fun getSiteSettings(url: String): SiteSettings {
        val entry = getSitePermissions(hostOf(url))
        return SiteSettings(entry.host, entry.createdAt, entry.updatedAt, entry.geolocation.ordinal + 1, entry.camera.ordinal + 1,
            entry.microphone.ordinal + 1, entry.javascript.ordinal + 1, entry.image.ordinal + 1, entry.popup.ordinal + 1,
            entry.audio.ordinal + 1)
    }

    /** The page's stored text zoom (the zoom table of the same database), or [defaultZoom] when none is kept. */
    fun getZoomEntry(defaultZoom: Int, url: String): SiteZoomEntry {
        val host = hostOf(url)
        return runBlocking(Dispatchers.IO) { database.zoomDao().getAll().firstOrNull { it.host == host } }
            ?: SiteZoomEntry(defaultZoom, System.currentTimeMillis(), host)
    }

    /** Keeps the page's text zoom; a zoom back at [defaultZoom] drops the row, so the site follows the default again. */
    fun saveTextZoom(zoom: Int, url: String, defaultZoom: Int) {
        val entry = SiteZoomEntry(zoom, System.currentTimeMillis(), hostOf(url))
        scope.launch { if (zoom == defaultZoom) database.zoomDao().delete(entry) else database.zoomDao().upsert(entry) }
    }

    /** The names SiteSettingsController (the Applier's other version, as its SiteSettingsStore) calls these by. */
    fun getEntry(host: String): SiteSettingsEntry = getSitePermissions(host)

    fun resolveEntry(defaultZoom: Int, host: String): SiteZoomEntry = getZoomEntry(defaultZoom, host)

    fun saveTextZoom(zoom: Int, defaultZoom: Int, host: String) = saveTextZoom(zoom, host, defaultZoom)

    private fun hostOf(url: String): String = Uri.parse(url).host ?: url

    fun requestPermissions(permissions: Array<String>) {
        (context as? BrowserActivity)?.permissionLauncher?.launch(permissions)
    }

    fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
        val host = Uri.parse(origin).host
        if (host == null) {
            callback.invoke(origin, false, false)
            return
        }
        val entry = getSitePermissions(host)
        // As for camera and microphone: with the app-wide switch off, a site with no choice is blocked.
        var setting = entry.geolocation.ordinal + 1
        if (!AppContainer.INSTANCE.privacyPrefs.getGeolocationEnabled() && setting == 1) {
            setting = 2
        }
        when (FileUtils2.toPermissionCode(setting)) {
            1 -> callback.invoke(origin, false, false)
            2 -> allowGeolocation(origin, callback)
            else -> {
                pendingGeolocation = ValuePair(origin, callback)
                val builder = DialogBuilder(context, 2131952557)
                builder.params.title = origin
                builder.params.message = context.getString(2131886767, context.getString(2131886495))
                builder.setPositiveButtonRes(2131886250) { _, _ ->
                    geolocationDialog = null
                    entry.geolocation = DownloadPriority.ALLOW
                    saveSitePermissions(entry)
                    allowGeolocation(origin, callback)
                }
                builder.setNegativeButtonRes(2131886411) { _, _ ->
                    geolocationDialog = null
                    pendingGeolocation = null
                    entry.geolocation = DownloadPriority.BLOCK
                    saveSitePermissions(entry)
                    callback.invoke(origin, false, false)
                }
                geolocationDialog = builder.create().also { it.show() }
            }
        }
    }

    private fun allowGeolocation(origin: String, callback: GeolocationPermissions.Callback) {
        val permissions = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        if (permissions.any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            pendingGeolocation = null
            callback.invoke(origin, true, false)
        } else {
            pendingGeolocation = ValuePair(origin, callback)
            requestPermissions(permissions)
        }
    }

    /** The launcher's answer: the waiting location prompt and page request are answered once each. */
    fun onPermissionsResult(result: Map<String, Boolean>) {
        if (result.keys.any { it.endsWith("_LOCATION") }) {
            pendingGeolocation?.let {
                // Either fine or coarse location suffices; WebView keeps no decision.
                val granted = result["android.permission.ACCESS_FINE_LOCATION"] == true || result["android.permission.ACCESS_COARSE_LOCATION"] == true
                (it.second as GeolocationPermissions.Callback).invoke(it.first as String, granted, false)
                pendingGeolocation = null
            }
            return
        }
        pendingRequest?.let { request ->
            // The resources already allowed, plus each capture whose permission the user just granted.
            val resources = ArrayList(request.grantedResources)
            for (resource in request.pendingResources) {
                if (resource == "android.webkit.resource.VIDEO_CAPTURE" && result["android.permission.CAMERA"] == true ||
                    resource == "android.webkit.resource.AUDIO_CAPTURE" && result["android.permission.RECORD_AUDIO"] == true
                ) {
                    resources.add(resource)
                }
            }
            request.permissionRequest.grant("required permission granted", resources.toTypedArray())
            pendingRequest = null
        }
    }
}
