// Extensions that Kotlin files of unnamed call and no file declares, in their own package so that
// their short names (a, g, url, resolve, ...) are no candidates in other files of unnamed (imported by those files).
package unnamed.extensions

import android.net.Uri
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.serialization.json.Json
import unnamed.*

/** True when the icon does not stand out from [background] (the inverse of [Favicon.contrastsWith]). */
fun Favicon.matchesBackground(background: Int): Boolean = !contrastsWith(background)

/** The favicon stored for [url], null, or COROUTINE_SUSPENDED (a state machine's call). */
fun FaviconManager.resolve(url: String, continuation: Continuation<Any?>): Any? =
    (this as FaviconLoaderImpl).loadFavicon(url, continuation)

/** A listed file's address: its file: URI. */
val FileItem.url: String
    get() = Uri.fromFile(file).toString()

/** The row's frame whose alpha BitmapLoader3 raises behind an icon: the row's root. */
val SiteItemBinding.frame: View
    get() = root

/** The url a picker row loads its favicon by: a url row's address, else none. */
val ListItem.url: String
    get() = (this as? UrlItem)?.url.orEmpty()

/** The url an icon row loads its favicon by (BitmapLoadCoroutine's last kind, which no file creates): its entry name. */
val IconItem.url: String
    get() = entryName

private val pageItemFavicons = java.util.WeakHashMap<PageItem, Favicon?>()

/** The favicon last loaded for a page row (BitmapLoadCoroutine kind 11 stores it when the row still matches). */
var PageItem.favicon: Favicon?
    get() = pageItemFavicons[this]
    set(value) { pageItemFavicons[this] = value }

// OpenUrlAction2 cases 3 and 8, which no file creates.
/** The app context the download store works in (the Koin-bound application Context). */
val DownloadStore.context: android.content.Context
    get() = org.koin.java.KoinJavaComponent.get(android.content.Context::class.java)

/** Where the entity's file is saved: its destination (join). */
var DownloadEntity.path: String?
    get() = destination
    set(value) { destination = value.orEmpty() }

/** The filter-list DAO (the Koin FilterListEntityDatabase's). */
val FilterListHost.filterListDao: FilterListEntityDao
    get() = org.koin.java.KoinJavaComponent.get<jp.prideto.berrybrowser.adblock.db.FilterListEntityDatabase>(jp.prideto.berrybrowser.adblock.db.FilterListEntityDatabase::class.java).filterListEntityDao()

private val realtimeHandlers = java.util.WeakHashMap<FirebaseRemoteConfig, hk0>()

/** The remote config's update handler (one per instance). */
val FirebaseRemoteConfig.g: hk0
    get() = synchronized(realtimeHandlers) { realtimeHandlers.getOrPut(this) { hk0() } }

/** The fetch information (getInfo). */
fun FirebaseRemoteConfig.a(): FirebaseRemoteConfigInfo = info

/** The last fetch's time (-1 when never fetched). */
val FirebaseRemoteConfigInfo.a: Long
    get() = fetchTimeMillis

/** Loads the stored values: the stand-in keeps only the defaults set, so there is nothing more to load. */
fun RemoteConfig.load() {}

/** A file entry's address: its file's file: URI (ToolbarSetupContinuation kind 8 resolves only file: URIs). */
val FileEntry.uri: String
    get() = android.net.Uri.fromFile(getFile()).toString()

/** kotlin.sequences' map under its R8 name (kind 3 of the merged sequence class). */
fun s41(kind: Int, entries: Sequence<*>, mapper: (Any?) -> Any?): Sequence<Any?> = entries.map(mapper)

/** The suggestion source's store: the source itself (SuggestionStore is its only implementer). */
val SuggestionSource.store: SuggestionStore
    get() = this as SuggestionStore

/** The suggestion loader's source: the Koin-bound SuggestionSource (ToolbarSetupContinuation kind 25). */
val SuggestionLoader.source: SuggestionSource
    get() = org.koin.java.KoinJavaComponent.get(SuggestionSource::class.java)

/** The set's kind (1 one action, 2 a list, 3 a swipe action, 4 a list of swipe actions). */
fun FileParams.check(): Int = getKind()

/** The registry key of the set's saved action: the set's id. */
val FileParams.output: Int
    get() = id.toInt()

/** The file a set's action is saved in. */
fun Coordinator.resolve(params: FileParams): File = File(fileStore.getDirectory("settings"), "action_set_" + params.id)

/** The JSON format the sets are written in. */
fun Coordinator.encode(): Json = Json

/** Records the saved entry under the set's key. */
fun Registry.collect(key: Int, entry: ActionEntry2) = putEntry(key, entry)
