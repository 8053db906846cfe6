package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The browser window's per-tab thumbnail store (the window injects it under this type and drops a closed tab's entry). */
interface SearchEngineStore

/**
 * The tabs' thumbnails: [items] keeps them in memory by tab id, and the files are thumbnail/<id>.png
 * in the app's "thumbnail" directory (the folder the thumbnail writer and the stale-thumbnail cleanup use).
 * Work on the files runs in [owner]'s lifecycle scope.
 */
class DefaultSearchEngineStore(val owner: LifecycleOwner, private val directories: FileDirectoryProvider) : SearchEngineStore {
    val items: MutableMap<Int, Bitmap> = HashMap()

    /** Deletes the stored thumbnail of the tab with [id]. */
    suspend fun remove(id: Int) {
        withContext(Dispatchers.IO) {
            directories.getDirectory("thumbnail").resolve("$id.png").delete()
        }
    }
}

/** A closed tab's persisted removal from the thumbnail store, in the form KotlinUtils.launch takes it. */
class RemoveEntryJob(store: DefaultSearchEngineStore, id: Int, completion: Continuation<Unit>?) : WindowJob({ store.remove(id) })
