package unnamed

import jp.prideto.berrybrowser.preference_widget.IconPreference
import jp.prideto.berrybrowser.settings_impl.ui.fragment.WebSettingsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import org.koin.core.context.GlobalContext

/**
 * The block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: WebSettingsFragment.java:173 kind 16;
 * DialogClickHandler.java:91 kind 17; SearchViewModel.java:44 kind 13; ShareFragment.java:105 kind 3.
 * Kind 13: no file shows its work, so it does nothing (3 and 4: ShareFragment's load and save); nor do kinds 2, 8, 12 (ScopedTask/DeferredTask). The kinds-lambda shape of the
 * closure files; AdBlockSummaryTask and DownloadFileTask (outside the closure) extend another SuspendTask shape
 * (SuspendLambda base), a lesser shape.
 */
open class SuspendTask(
    private val owner: Any?,
    private val iconPreference: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** Kind 3's place among the saves of the swipe list's quick edits (each launched on its own). */
    private val order = if (kind == 3) OrderedFileWrites.ticket() else 0L

    /** The kind-first form (ShareFragment kind 4, ComposeContentLambda2 kind 27). */
    constructor(kind: Byte, completion: Continuation<*>?, owner: Any?) : this(owner, null, completion, kind.toInt())

    /** The (arity, kind, continuation slot) form: CompatWrapper's cookie read, kind 21. */
    constructor(arity: Int, kind: Int, completion: Continuation<*>?) : this(null, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Waits until the WebView start-up is no longer LOADING_BY_STARTUP (as BrowserStartupWaiter's step 5).
            21 -> StartupState.state.first { it != LoadState.LOADING_BY_STARTUP }
            // ShareFragment (the swipe-action list editor): 4 loads its bound set's swipe actions into the list it shows,
            // 3 writes the list taken at the edit (refreshActionList) back to the set, as ActionSaveTask writes a list set
            // (BrowserCoroutineTask's kind 3 has another owner and does nothing, as before).
            4 -> (owner as? ShareFragment)?.actionSet?.let { set ->
                val loaded = readSwipeActionSet(ActionRepositoryImpl(GlobalContext.get().get<FileCache>()), set)
                (owner as ShareFragment).getActionList().items.apply { clear(); addAll(loaded) }
                owner.adapter?.notifyDataSetChanged()
            }
            3 -> (owner as? ShareFragment)?.actionSet?.let { set ->
                val text = JsonProvider.getJson().encodeToString(ListSerializer(SwipeActionSerializer), iconPreference as List<SwipeAction>)
                withContext(Dispatchers.IO) { OrderedFileWrites.write(ActionRepositoryImpl(GlobalContext.get().get<FileCache>()).fileFor(set), order, text) }
            }
            13 -> Unit
            // WebSettingsFragment's user_agent row: its summary follows the stored agent (bindUserAgent).
            16 -> BrowserTaskContinuation2().bindUserAgent(owner as WebSettingsFragment, iconPreference as IconPreference)
            // DialogClickHandler: the deleted origin's data leaves the WebView storage (the web-storage list).
            17 -> (owner as SettingsOwner).webStorageCleaner.clearStorageForOrigin(iconPreference as String)
        }
    }
}
