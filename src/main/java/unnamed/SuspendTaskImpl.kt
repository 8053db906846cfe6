package unnamed

import com.google.android.material.snackbar.Snackbar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The block that closure Java creates as (captures..., continuation slot, kind); no file declares it.
 * Four kinds are Room blocks handed to DBUtil.internalPerform with the pooled connection, as ListFetchCoroutine
 * and PrefetchCoroutine are for the same repositories: ContentSettingRepository's insertAll (8) inserts the rows
 * through its insert adapter, upsertAll (9) upserts them; SyncRepository's fetchAll(Collection) (12) inserts them
 * through itemDao, deleteAll (13) deletes them through listDao; DialogEnumAdapter's upsertAll (0) upserts the request_log
 * rows through its upserter. The other kinds are launched in a coroutine scope
 * and do work that no file shows, so they do nothing: BrowserDataCoroutine 2 (a job and a block; the job type is
 * in no file), BrowserTaskLambda2 15 (TabStore, a closed tab and its bundle; TabStore has no member),
 * and TextChangeListener2 3 (the search dialog, the suggestion url, the address bar holder).
 * MenuClickListener5 6 (AddShortcutDialogFragment, url, snackbar: the dialog's icon from a URL) does the work of
 * SuspendTaskRunner kind 16 (another version's form of the same step) on the dialog.
 */
class SuspendTaskImpl private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val value: Any?,
    private val third: Any?,
) : suspend (Any?) -> Any? {
    constructor(owner: Any?, value: Any?, completion: Continuation<*>?, kind: Int) : this(kind, owner, value, null)
    constructor(owner: Any?, value: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : this(kind, owner, value, third)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> (owner as DialogEnumAdapter).upserter.upsert(TableUtil.rawConnection(scope), value as Iterable<Any?>)
            8 -> (owner as ContentSettingRepository).fetchFunction.insert(TableUtil.rawConnection(scope), value as Iterable<Any?>)
            9 -> (owner as ContentSettingRepository).settingsFlow.upsert(TableUtil.rawConnection(scope), value as Iterable<Any?>)
            12 -> (owner as SyncRepository).itemDao.insert(TableUtil.rawConnection(scope), value as Iterable<Any?>)
            13 -> (owner as SyncRepository).listDao.handleMultiple(TableUtil.rawConnection(scope), value as Iterable<Any?>)
            6 -> {
                val fragment = owner as AddShortcutDialogFragment
                val icon = withContext(Dispatchers.IO, FetchIconTask(value as String, fragment, 0))
                val scaled = if (icon != null) BitmapTools.scaleIcon(icon) else null
                (third as Snackbar).dismiss()
                // With no icon a toast is shown and the selected icon stays as it was.
                if (scaled == null) {
                    ViewUtils.makeToast(fragment, 2131886699)?.show()
                } else {
                    fragment.selectedIcon = scaled
                    fragment.binding.iconButton.setImageBitmap(scaled)
                }
            }
            else -> Unit
        }
        return Unit
    }
}
