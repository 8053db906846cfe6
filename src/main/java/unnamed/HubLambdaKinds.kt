// Named only by CoroutineLambda kinds 5, 10, 11 and 18 and ToolbarSetupContinuation kinds 5 and 8 that no file creates; members from those calls.
package unnamed

import androidx.fragment.app.Fragment
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/** CoroutineLambda kind 11: an input dialog whose pending action runs once its view model's state allows it. */
abstract class InputDialogFragment : Fragment() {
    abstract fun getViewModel(): ViewModel

    interface ViewModel {
        val state: Flow<*>
    }
}

/** CoroutineLambda kind 5: loads a page for a request; the result, or COROUTINE_SUSPENDED. */
interface PageLoader {
    fun load(request: Any?, continuation: Continuation<Any?>): Any?
}

/** CoroutineLambda kind 18: the holder of the HTTP client that the kind's GET request is built from. */
abstract class HttpFetcher {
    abstract val client: Any?
}

/**
 * CoroutineLambda kind 10: seeds the search engines once from the remote "default_search_engines" list
 * when none are stored.
 */
abstract class SearchEngineInitializer {
    abstract val engines: Engines
    abstract val remoteConfig: Any?

    abstract class Engines : ArrayList<Any?>() {
        abstract var defaultName: String?
        val items: List<Any?> get() = this

        /** Stores the engines; the result, or COROUTINE_SUSPENDED. */
        abstract fun save(continuation: Continuation<Any?>): Any?
    }
}

/** ToolbarSetupContinuation kind 8: holds the entry whose file: URI the kind resolves to a readable file. */
abstract class FileEntryHolder {
    abstract val entry: Any?
}

/** ToolbarSetupContinuation kind 5: the regular files under the cache directory, whose sizes it adds up. */
class CacheFileFilter(private val cacheDir: File, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(file: Any?): Boolean = file is File && file != cacheDir && file.isFile
}
