/*
 * Loads and saves browser state in coroutines: URL-bar buttons, user scripts, a decoded cached
 * bitmap, the user-agent summary, per-site storage usage and deletion, and tab scrolling. Only
 * three of these bodies run through invoke, which the kind field selects; the others are called
 * directly with their inputs. Several read from a DAO, repository or storage object, write the
 * results into fields of the model they were given, and then ask that model to refresh itself.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.WebStorage
import androidx.webkit.WebStorageCompat
import jp.prideto.berrybrowser.preference_widget.IconPreference
import jp.prideto.berrybrowser.settings_impl.ui.fragment.WebSettingsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BrowserTaskContinuation2() : suspend (CoroutineScope) -> Unit {
    /** What a launched instance runs on, and which of the bodies below (in file order) runs. */
    private var target: Any? = null
    private var kind: Int = 0

    /** EditorDialogClickListener's form (receiver, the compiled lambda's continuation slot, kind): kind 1 with the script editor's model. */
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this() {
        this.target = target
        this.kind = kind
    }

    /** The one-receiver bodies: 0 the URL-bar buttons, 1 the script state, otherwise the bookmark store's sites. */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> loadUrlBarButtons(target as UrlBarModel)
            1 -> updateScriptState(target as ScriptStateHolder)
            else -> loadSites(target as SettingsOwner)
        }
    }
    /**
     * The left and right lists drop disabled actions. The center slot takes the first action read
     * on the IO dispatcher, and first() throws NoSuchElementException if that slot is empty.
     */
    suspend fun loadUrlBarButtons(model: UrlBarModel) {
        val dao = model.toolbarDao
        model.left = dao.getActions(ToolbarButton.URL_BAR_LEFT).filter { !it.disabled }
        model.right = dao.getActions(ToolbarButton.URL_BAR_RIGHT).filter { !it.disabled }
        model.center = withContext(Dispatchers.IO) { dao.getActions(ToolbarButton.URL_BAR_CENTER).first() }
        model.boxIcon = dao.getAction(ToolbarButton.URL_BOX_ICON)
        model.boxIconLongTap = dao.getAction(ToolbarButton.URL_BOX_ICON_LONG_TAP)

        // All five fields are assigned before applyButtons runs on the main thread, so the view is
        // built from one complete set.
        withContext(Dispatchers.Main) {
            model.applyButtons()
        }
    }

    suspend fun updateScriptState(holder: ScriptStateHolder) {
        val repo = holder.repository
        // An id of 0 marks a script that has not been stored yet. Any other id overwrites the
        // existing row.
        if (holder.userScript.id != 0L) {
            holder.userScript.script = holder.editedSource
            repo.updateItem(holder.userScript)
        } else {
            // New scripts are appended after the current last position
            holder.userScript.script = holder.editedSource
            // For example, a max sort order of 4 gives the new script 5.
            holder.userScript.sortOrder = repo.getMaxSortOrder() + 1
            val id = repo.insertItem(holder.userScript)
            // The copy carries the generated id, so the next save of this holder takes the update
            // branch.
            holder.userScript = holder.userScript.copy(id = id)
        }

        // These run only after the write returns. If the repository throws, the flags stay as they
        // were and no close event is sent.
        holder.saved.value = true
        holder.modified.value = false
        holder.closeEvent.send(Unit)
    }

    suspend fun updateUserscripts(owner: UserscriptFragment, list: ArrayList<*>) {
        val value = owner.scriptRepository()
        value.updateAll(list as List<Any>)
    }

    suspend fun loadLargestBitmap(client: BitmapLoader, path: String): Bitmap? {
        // use closes the cache entry once decoding ends. The result is null when the path is not
        // cached or the stream does not decode.
        return client.cache.get(path)?.use { BitmapFactory.decodeStream(it.openStream()) }
    }

    suspend fun bindUserAgent(fragment: WebSettingsFragment, preference: IconPreference) {
        // collect suspends the caller for as long as the flow keeps emitting.
        fragment.userAgentSummary.collect {
            // Each emission is a change signal (Unit): the summary names the stored agent as the user_agent dialog lists it.
            val delegate = fragment.getUserAgentDelegate()
            val id = AppContainer.INSTANCE.getWebViewSettings().getUserAgentId2()
            // Ids -1 and -2 map to fixed string resources. Any other id takes the matching entry's
            // name, or a null summary if no entry matches.
            preference.setSummary(when (id) {
                -1 -> delegate.context.getString(2131886396)
                -2 -> delegate.context.getString(2131887213)
                else -> delegate.userAgents.items.firstOrNull { it.entryId == id }?.name
            })
        }
    }

    suspend fun loadSites(store: SettingsOwner) {
        val cleaner = store.webStorageCleaner
        val origins = withContext(Dispatchers.IO) {
            cleaner.listOrigins()
        }
        val list = origins
            .filter { it.usage > 0 }
            .map { OriginEntry(it.quota, it.usage, it.origin) }

        store.sites = list.sortedWith(compareBy { it.origin })
        store.applyQuery(store.query)
    }

    suspend fun applyTabScroll(tab: BrowserTab, holder: BookmarkRootHolder, dy: Int) {
        // Nothing left to scroll in the requested direction
        if ((if (dy > 0) tab.scroller.distanceToEnd() else tab.scroller.distanceToStart()) == 0) {
            holder.onEdgeReached()
        } else {
            tab.scrollBy(0, dy)
        }
    }

    suspend fun deleteSiteData(storage: WebStorage, site: String) {
        // Suspends until the deletion callback resumes it. The work is handed to an executor
        // backed by the IO dispatcher.
        suspendCoroutine<Unit> { cont ->
            WebStorageCompat.deleteBrowsingDataForSite(
                storage,
                site,
                Dispatchers.IO.asExecutor()
            ) { cont.resume(Unit) }
        }
    }

    suspend fun usageForOrigin(cleaner: WebStorageCleaner, site: String): Long {
        // Without a WebStorage instance the usage is reported as 0.
        val storage = cleaner.getWebStorage() ?: return 0L
        return suspendCoroutine { cont ->
            storage.getUsageForOrigin(site) { cont.resume(it) }
        }
    }

}
