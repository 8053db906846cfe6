package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// BrowserCoroutineTask kind 16 under its own names for what its one creator (ActionClickListener2)
// hands it: the site-settings view model, the permission type and the stored rows.

/** The site-settings screen's view model (ItemDispatcher); the hub reads its rows through its dao. */
typealias SiteSettingsRepo = ItemDispatcher

/** One per-site permission type. */
typealias SettingKey = SiteSettingsArgs

/** One stored site's permissions. */
typealias SiteSetting = SiteSettingsEntry

/**
 * The hub's explicit-continuation read of every stored row: Room's suspend getAll, started with the
 * hub as its completion (the rows, or COROUTINE_SUSPENDED).
 */
@Suppress("UNCHECKED_CAST")
fun SettingsDao.getAll(continuation: Any?): Any? {
    val read: suspend () -> List<SiteSettingsEntry> = { getAll() }
    return read.startCoroutineUninterceptedOrReturn(continuation as Continuation<List<SiteSettingsEntry>>)
}

/** The stored level of [type] in R8's unboxed form (DownloadPriority's ordinal + 1: 1 default, 2 block, 3 allow). */
fun SiteSettingsEntry.levelFor(type: SiteSettingsArgs): Int = getPermission(type).ordinal + 1

/** Sets [type]'s level (R8's unboxed DownloadPriority: ordinal + 1) on this row. */
fun SiteSettingsEntry.setLevel(type: SiteSettingsArgs, level: Int) {
    val priority = DownloadPriority.entries[level - 1]
    when (type) {
        SiteSettingsArgs.GEOLOCATION -> geolocation = priority
        SiteSettingsArgs.CAMERA -> camera = priority
        SiteSettingsArgs.MICROPHONE -> microphone = priority
        SiteSettingsArgs.JAVASCRIPT -> javascript = priority
        SiteSettingsArgs.IMAGE -> image = priority
        SiteSettingsArgs.POPUP -> popup = priority
        SiteSettingsArgs.AUDIO -> audio = priority
    }
}
