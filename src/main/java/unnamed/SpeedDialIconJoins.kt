// BrowserCoroutineTask kind 17 (SpeedDialEditDialogFragment's stored-icon load): the dialog's icon loader reads the
// app's favicon store (Koin FaviconManager, implemented by FaviconLoaderImpl); its load gives the page's stored
// favicon as a LoadedIcon (null when none is stored), and the kind reads that icon's bitmap.
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.koin.java.KoinJavaComponent

/** Loads a page's stored favicon for the speed-dial edit dialog. */
class IconLoaderImpl(private val favicons: FaviconLoaderImpl) {
    /** The stored favicon as a LoadedIcon, null, or COROUTINE_SUSPENDED (called with the hub's continuation). */
    fun load(url: String, continuation: Continuation<Any?>): Any? =
        suspend { favicons.findFavicon(url)?.let { LoadedIcon(BitmapDrawable(null as Resources?, it.bitmap)) } }
            .startCoroutineUninterceptedOrReturn(continuation)
}

/** The dialog's icon loader over the app's favicon manager, resolved on first use. */
val SpeedDialEditDialogFragment.iconLoader: Lazy<IconLoaderImpl>
    get() = lazy { IconLoaderImpl(KoinJavaComponent.get(FaviconManager::class.java) as FaviconLoaderImpl) }

/** The loaded icon's bitmap, or null when it holds none. */
val LoadedIcon.bitmap: Bitmap?
    get() = (icon as? BitmapDrawable)?.bitmap
