package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

/**
 * The block SiteSettingsBottomSheet launches in its host activity's scope as (sheet, continuation slot, kind).
 * Kinds 0 (a stored entry that was edited) and 1 (a new entry, just stamped with updatedAt) write the sheet's
 * entry to the site-settings table; kind 2 (DispatchClickListener case 5, the sheet's reset click, which then
 * refreshes the sheet) deletes it. The repository is the one the app's Koin graph binds.
 */
class CoroutineAction(
    private val sheet: SiteSettingsBottomSheet,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = KoinJavaComponent.get<SiteSettingsRepository>(SiteSettingsRepository::class.java)
        val entry: SiteSettingsEntry = sheet.getViewModel()
        when (kind) {
            2 -> repository.deleteItem(entry)
            else -> repository.upsertItem(entry)
        }
    }
}
