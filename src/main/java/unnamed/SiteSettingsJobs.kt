package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

/**
 * DialogConfirmListener's store job when the permission dialog has no listener: the site's row in
 * the site settings store (Koin's SiteSettingsRepository). Kinds 0 (an entry back at every default) and 2 (the delete
 * button) delete it; kind 1 saves the edited entry.
 */
class PermissionUpdateJob(
    @Suppress("UNUSED_PARAMETER") dialog: Any?, // the PermissionDialog
    private val entry: SiteSettingsEntry,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = KoinJavaComponent.get<SiteSettingsRepository>(SiteSettingsRepository::class.java)
        if (kind == 1) store.upsertItem(entry) else store.deleteItem(entry)
    }
}

/**
 * The site list's store job (DialogConfirmListener's save through the list's view model, SiteFragment.deleteEntry):
 * kind 0 deletes the site's row; kinds 1 (a site the list does not show) and 2 (a listed site, replaced in the list
 * first) save the entry.
 */
class SiteSettingsJob(
    private val viewModel: StateViewModel,
    private val entry: SiteSettingsEntry,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = (viewModel as SiteViewModel).dao
        if (kind == 0) store.deleteItem(entry) else store.upsertItem(entry)
    }
}
