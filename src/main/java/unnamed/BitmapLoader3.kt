/*
 * Loads a thumbnail for one list row as a hand-written coroutine step. invoke builds a fresh copy
 * through o and runs q on it. q asks the adapter's shortcut repository for the item's URL and,
 * once a ThumbnailImage arrives, shows it in the row's icon. The image is applied only if the
 * holder is still at the position captured as requestId, so a recycled row does not show another
 * item's image.
 */
package unnamed

import unnamed.extensions.*
import android.content.Context
import android.widget.ImageView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class BitmapLoader3(
    private val adapter: SiteListAdapter,
    private val item: FileItem,
    private val holder: ItemViewHolder,
    private val requestId: Int,
    private val binding: ItemBinding,
    private val contextValue: Context,
    completion: Continuation<Any?>?,
) : mz4(2, completion), Function2<CoroutineScope, Continuation<Any?>?, Any?> {
    /**
     * Set before the repository call, so that when a suspended call resumes q with its value the
     * lookup is not issued again.
     */
    private var started: Boolean = false

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>?): Any? {
        return (o(p2, p1) as BitmapLoader3).q(Unit)
    }

    override fun o(
        completion: Continuation<*>?,
        receiver: Any?,
    ): Continuation<Unit> {
        return BitmapLoader3(adapter, item, holder, requestId, binding, contextValue, completion as Continuation<Any?>?) as Continuation<Unit>
    }

    override fun q(result: Any?): Any? {
        val context = this.contextValue
        var value = result
        if (!started) {
            val store = adapter.shortcutRepository
            val key = item.url
            started = true
            value = store.resolve(key, this)
            if (value == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        val thumbnail = value as ThumbnailImage?
        if (thumbnail != null && holder.position() == requestId) {
            val itemBinding = binding as SiteItemBinding
            val icon: ImageView = itemBinding.icon
            icon.setImageBitmap(thumbnail.bitmap)
            // Clears any tint so the bitmap shows in its own colors.
            icon.setImageTintList(null)
            val backgroundColor =
                ColorUtils3.resolveColor(
                    context,
                    android.R.attr.colorBackground,
                ) ?: 0

            // The frame becomes fully opaque only when the thumbnail does not match the window
            // background; otherwise its alpha is left as it was.
            if (!thumbnail.matchesBackground(backgroundColor)) {
                val card = itemBinding.frame
                card.alpha = 1f
            }
        }
        return Unit
    }
}
