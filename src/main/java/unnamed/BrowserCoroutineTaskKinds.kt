// Named only by BrowserCoroutineTask kinds 1 and 5 that no file creates; members from those calls.
package unnamed

import android.content.Context

/**
 * Kind 1's holder: a source whose items the hub loads and emits in order, and a part it starts
 * once the items are loaded (both cast where the hub uses them).
 */
abstract class ServiceBundle {
    @JvmField
    var starter: Any? = null

    @JvmField
    var source: Any? = null
}

/** Something kind 1 starts once its items are loaded. */
fun interface Startable {
    fun start()
}

/** One item that kind 1 emits. */
interface ListedItem

/**
 * Kind 5: a media-store file that the hub renames (display name and MIME type) through the content
 * resolver; when the resolver refuses, renameFallback tries another way with the hub's continuation
 * (true when renamed, or COROUTINE_SUSPENDED).
 */
abstract class MediaStoreFile {
    abstract val context: Context
    abstract val uri: Any?

    abstract fun renameFallback(mimeType: String, displayName: String, error: Throwable, continuation: Any?): Any?
}
