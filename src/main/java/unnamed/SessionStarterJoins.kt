package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import org.koin.android.ext.android.inject

// Names SessionStarter and HandleUrlAction use that no file declares.

/** SessionStarter mode 0's source: the picker fragment's own view model. */
val BookmarkPickerFragment.width: SuggestionViewModel get() = getViewModel()

/** The view model's own events (its results emitter). */
val SuggestionViewModel.events: EmitterWrapper get() = resultsFlow

@Suppress("UNCHECKED_CAST")
val EmitterWrapper.flow: SharedFlow<Any?> get() = delegate as SharedFlow<Any?>

/** SharedFlow.collect under the name SessionStarter calls it by: it never returns. */
suspend fun <T> SharedFlow<T>.execute(collector: FlowCollector<T>): Nothing = collect(collector)

/** The picker's event collector (kind 0: its own events, 1: the shared bookmark events): each event re-lists. */
class FragmentEventHandler(private val fragment: BookmarkPickerFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        fragment.refreshList()
    }
}

/** The site settings store HandleUrlAction.showEntry reads (the Koin SiteSettingsRepository). */
typealias SiteSettingsDataSource = SiteSettingsRepository

val SiteFragment.settingsSource: Lazy<SiteSettingsRepository> get() = inject()

/** The stored settings entry of a host, or null. */
suspend fun SiteSettingsRepository.getEntry(host: String): SiteSettingsEntry? = get(host)

/** The awaiting helper HandleUrlAction.resetList calls (the Java callers' other members are not written here). */
object Closeables {
    /** Suspends until the signal completes. */
    @JvmStatic
    suspend fun await(signal: Deferred<*>) {
        signal.await()
    }
}

/** SiteFragment's list under the name HandleUrlAction reads it by. */
val SiteBinding.list: androidx.recyclerview.widget.RecyclerView get() = recyclerView

/** RecyclerView.scrollToPosition under its R8 name (m0). */
fun androidx.recyclerview.widget.RecyclerView.m0(position: Int) = scrollToPosition(position)

// restoreTabs' names (the ad-block engine rebuild BrowserTaskLambda3 kind 3 runs on each list signal).

/** Waits until the engine's first filter-list load has set its initialized flag. */
suspend fun BrowserViewModel.awaitInitialization() {
    getInitialized().first { it }
}

/** The empty engine state that an out-of-memory load falls back to (the state BrowserViewModel starts with). */
object UserRatingBanner {
    @JvmStatic
    fun createEmptyState(): FilterEngineState = CoroutineUtils.emptyState()
}

/** ResourceStrings' engine-rebuilt signal (its lockB flow) under the top-level name restoreTabs emits on. */
val lockB: FlowCollector3 get() = ResourceStrings.lockB

/** ResourceStrings.loadStringResource (emits the string into its message flow lockH) as a suspend call. */
suspend fun loadStringResource(resourceId: Int, context: android.content.Context): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> ResourceStrings.loadStringResource(resourceId, c, context) }
