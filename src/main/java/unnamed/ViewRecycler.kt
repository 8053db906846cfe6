package unnamed

import android.view.LayoutInflater
import android.view.View
import jp.prideto.berrybrowser.R

/**
 * A pool of reusable sub-views (ActionListAdapter2's header buttons and separators). [obtain] hands
 * back a recycled binding, or inflates a new one with [inflate]; [recycleView] turns a detached view
 * back into its binding with [rebind] and keeps it while fewer than [capacity] are pooled.
 */
class ViewRecycler(
    private val capacity: Int,
    private val inflate: (LayoutInflater) -> Any,
    private val rebind: (View) -> Any,
) {
    private val pool = ArrayDeque<Any>()

    fun obtain(inflater: LayoutInflater): Any = pool.removeFirstOrNull() ?: inflate(inflater)

    fun recycleView(view: View) {
        if (pool.size < capacity) {
            pool.addLast(rebind(view))
        }
    }
}

/** Inflates one vertical separator of a header's action row. */
object DividerInflater : (LayoutInflater) -> Any {
    override fun invoke(inflater: LayoutInflater): Any =
        ViewRootWrapper(inflater.inflate(R.layout.list_item_divider_vertical, null, false))
}

/** A recycled separator view back as its binding. */
object DividerRecycleHandler : (View) -> Any {
    override fun invoke(view: View): Any = ViewRootWrapper(view)
}

/** A recycled header action button back as its binding. */
object MenuGroupItemRecycleHandler : (View) -> Any {
    override fun invoke(view: View): Any = ImageItemBinding.bind(view)
}
