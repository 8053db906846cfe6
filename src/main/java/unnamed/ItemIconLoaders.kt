// Named only by CoroutineTask kind 28 that no file creates; members from those calls.
package unnamed

import android.content.ComponentName
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The item editor's loader of a web item's icon (ItemEditFragment.urlIconLoader). */
interface UrlIconLoader

/** The page's stored favicon as a bitmap, or null when none is stored. */
class UrlIconLoaderImpl(private val favicons: FaviconLoaderImpl) : UrlIconLoader {
    fun load(url: String, continuation: Continuation<Any?>): Any? =
        suspend {
            (suspendCoroutineUninterceptedOrReturn<Any?> { favicons.loadFavicon(url, it) } as? Favicon)?.bitmap
        }.startCoroutineUninterceptedOrReturn(continuation)
}

/** The item editor's loader of an app item's icon (ItemEditFragment.appIconLoader). */
interface ComponentIconLoader

/** The activity's icon from the package manager; an app that is gone gives no icon. */
class ComponentIconLoaderImpl(private val packageManager: PackageManager) : ComponentIconLoader {
    fun load(component: ComponentName, continuation: Continuation<Any?>): Any? =
        suspend {
            withContext(Dispatchers.IO) {
                val icon = try {
                    packageManager.getActivityIcon(component)
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
                LoadedIcon(icon)
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}

/** An icon as the loaders hand it back. */
interface IconSource {
    val icon: Drawable?
}

class LoadedIcon(override val icon: Drawable?) : IconSource
