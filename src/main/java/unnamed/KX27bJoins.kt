package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import org.koin.android.ext.android.inject

// kx27b (decisions 11/96/105): names SessionStarter and HandleUrlAction use that no file declares.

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
