package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

/**
 * The block SiteSettingsBottomSheet launches in its host activity's scope as (sheet, continuation slot, kind).
 * On dismiss the sheet launches kind 0 when its edited entry is back to all defaults (no row is kept for such a
 * site: it is deleted) and kind 1, after stamping updatedAt, to write the entry to the site-settings table; kind 2
 * (DispatchClickListener case 5, the sheet's reset click, which then refreshes the sheet) deletes it too. The
 * repository is the one the app's Koin graph binds.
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
            0, 2 -> repository.deleteItem(entry)
            else -> repository.upsertItem(entry)
        }
    }
}
