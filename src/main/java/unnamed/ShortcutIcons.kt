// Named only by CoroutineTask kind 18 that no file creates; members from those calls.
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive as ensureActiveContext

/** A shortcut that was saved: its icon type, its id and title, and the id its row had before. */
class ShortcutChange(
    @JvmField val type: Int,
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val previousId: String,
)

/** A row of the shortcut list: iconBytes is its stored icon, icon the bitmap decoded from it (CoroutineLambda kind 27). */
class ShortcutItem(@JvmField val id: String, @JvmField val title: String, @JvmField var icon: Bitmap?) {
    @JvmField var iconBytes: ByteArray? = null
}

/** The shortcut list screen as kind 18 reads it: the icon store and the list's adapter. */
class ShortcutsFragment : Fragment() {
    lateinit var iconRepository: Lazy<Any?>
    lateinit var adapter: ShortcutListAdapter
    lateinit var listViewModel: ShortcutsViewModel

    fun getViewModel(): ShortcutsViewModel = listViewModel
}

/** Kind 18's view model of the shortcut list: saves the list after the adapter changed (hub call form, with its continuation). */
interface ShortcutsViewModel {
    fun save(continuation: Continuation<Any?>): Any?
}

/** The shortcut rows and the icons rendered for them, by shortcut id. */
abstract class ShortcutListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val items: MutableList<Any?> = ArrayList()
    @JvmField val iconCache: MutableMap<String, CachedIcon> = HashMap()

    override fun getItemCount(): Int = items.size

    fun set(index: Int, item: Any?) {
        items[index] = item
    }

    fun add(item: Any?) {
        items.add(item)
    }

    fun notifyChanged(position: Int) = notifyItemChanged(position)

    fun notifyInserted(position: Int) = notifyItemInserted(position)
}

/** The stored icon of a shortcut, by icon type and shortcut id; null when none is stored. */
interface IconRepository {
    fun load(type: Int, id: String): IconData?
}

/** Loads a shortcut's icon (run on the blocking dispatcher by its caller). */
class IconLoadLambda(
    private val repository: IconRepository,
    private val type: Int,
    private val id: String,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = repository.load(type, id)
}

/** A stored shortcut icon. */
class IconData(@JvmField val bitmap: Bitmap)

/** A shortcut icon and the bitmap rendered from it for the list. */
class CachedIcon(@JvmField val icon: IconData, @JvmField val rendered: Bitmap)

object IconRenderer {
    /** The icon drawn into a [size] px square over a round [background] with an [accent] ring. */
    @JvmStatic
    fun render(icon: IconData, size: Int, accent: Int, background: Int): Bitmap {
        val out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = background
        canvas.drawOval(RectF(0f, 0f, size.toFloat(), size.toFloat()), paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = size / 20f
        paint.color = accent
        val inset = paint.strokeWidth / 2
        canvas.drawOval(RectF(inset, inset, size - inset, size - inset), paint)
        val margin = size / 6
        canvas.drawBitmap(icon.bitmap, null, Rect(margin, margin, size - margin, size - margin), null)
        return out
    }
}

object KtUtils {
    @JvmStatic
    fun lastIndex(adapter: ShortcutListAdapter): Int = adapter.items.size - 1

    /** kotlinx.coroutines' CoroutineContext.ensureActive (CoroutineTask kind 25). */
    @JvmStatic
    fun ensureActive(context: kotlin.coroutines.CoroutineContext) = context.ensureActiveContext()
}
