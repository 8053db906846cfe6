// Named only by BrowserCoroutineTask kinds 18, 19 and 21 that no file creates; members from those calls: the speed-dial
// edit dialog's and the explorer's picked image (a content Uri) is decoded into a bitmap on the IO dispatcher (19/21),
// or the dialog's typed page is searched for its largest icon (18); the kinds normalise it into the icon and store
// its compressed bytes.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.IOException
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.Qualifier
import timber.log.Timber

/** Reads picked images through the app's content resolver. */
class ThumbnailLoaderImpl(private val context: Context) {
    /** The image at [uri] as a bitmap; null when it can't be opened or decoded. */
    fun decode(uri: Uri): Bitmap? = try {
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        Timber.w(e)
        null
    } catch (e: SecurityException) {
        Timber.w(e)
        null
    }
}

/** The kinds' IO step: [loader] decodes [uri] (the continuation slot of the compiled form is not kept). */
class DecodeUriTask(
    private val loader: ThumbnailLoaderImpl,
    private val uri: Uri,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = loader.decode(uri)
}

/** The edit dialog's image loader, over its context (kind 19). */
val SpeedDialEditDialogFragment.thumbnailLoader: Lazy<ThumbnailLoaderImpl>
    get() = lazy { ThumbnailLoaderImpl(requireContext()) }

/** The explorer's image loader, over the activity (kind 21). */
val SpeedDialExplorerActivity.thumbnailLoader: Lazy<ThumbnailLoaderImpl>
    get() = lazy { ThumbnailLoaderImpl(this) }

/**
 * Kind 18's IO step: the largest icon the page at [url] leads to, through the app's page-image lookup (ImageSearcher,
 * from the dialog's Koin scope as its other services); null for text that is no http(s) URL or when no icon loads.
 */
class IconFetchTask(
    private val url: String,
    private val dialog: SpeedDialEditDialogFragment,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? =
        FragmentUtils.getKoinScope(dialog).get<ImageSearcher>(ImageSearcher::class, null as Qualifier?, null).findLargestBitmap(url)
}
