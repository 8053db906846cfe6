// Named only by CoroutineTask4 kinds 8, 11, 23 and 26; members from those calls. Kinds 8 (no file creates it) and 11
// (CookieFragment's load) hand their block to withContext(IO); kind 8's does no work that a file shows, so
// it completes with Unit, all its caller reads; kind 11's loads the cookie screen's sites. CollectBlock is the collector of kinds 23 and 26's flows.
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The IO block of CoroutineTask4 kind 8 (kind 2, with the task's context). */
class ContextIoBlock(
    @JvmField val context: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? = Unit
}

/** The IO block of CoroutineTask4 kind 11 (kind 8, with the cookie screen's view model): it loads the sites holding cookies. */
class BackgroundIoBlock(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val target: Any?,
) : (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        if (kind == 8) (target as ScriptSearchViewModel).setHosts(loadCookieHosts())
        return Unit
    }

    /** The WebView's cookie file, copied into the "temp" folder as moveCookies copies it, counted by site (HostCountLoader). */
    @Suppress("UNCHECKED_CAST")
    private fun loadCookieHosts(): List<CookieHost> {
        val context = KoinJavaComponent.get<Context>(Context::class.java)
        val cookies = context.getDir("webview", Context.MODE_PRIVATE).resolve("Default").resolve("Cookies")
        if (!cookies.exists()) return emptyList()
        val database = CookieDatabase.openDatabase(cookies.copyTo(FileCache(context).directory("temp").resolve("Cookies"), overwrite = true))
        try {
            return HostCountLoader(database, null).q(Unit) as List<CookieHost>
        } finally {
            database.database.close()
        }
    }
}

/**
 * The collector CoroutineTask4 hands to collectLatest: kind 26 puts each read-it-later list the table flow emits
 * into the view model's state (the list ReadingListFragment shows); kind 25 (the settings page's events, kind 23,
 * which no file creates) has no work in any file and does nothing.
 */
class CollectBlock(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val target: Any?,
) : (Any?, Continuation<*>) -> Any? {
    override fun invoke(value: Any?, continuation: Continuation<*>): Any? {
        if (kind == 26) {
            @Suppress("UNCHECKED_CAST")
            ((target as StateViewModel).stateFlow as MutableStateFlow<Any?>).value = value
        }
        return Unit
    }
}
