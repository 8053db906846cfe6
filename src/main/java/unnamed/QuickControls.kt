// Named only by AppWidgetCoroutine kind 7 that no file creates; members from those calls.
package unnamed

import kotlin.coroutines.Continuation

/** The quick controls' model: the source its six slots load from, and the visible lists last shown. */
class QuickControlsModel(@JvmField val controlSource: Any?) {
    var left1: List<*> = emptyList<Any?>()
    var left2: List<*> = emptyList<Any?>()
    var left3: List<*> = emptyList<Any?>()
    var right1: List<*> = emptyList<Any?>()
    var right2: List<*> = emptyList<Any?>()
    var right3: List<*> = emptyList<Any?>()

    fun show(left1: List<*>, left2: List<*>, left3: List<*>, right1: List<*>, right2: List<*>, right3: List<*>) {
        this.left1 = left1
        this.left2 = left2
        this.left3 = left3
        this.right1 = right1
        this.right2 = right2
        this.right3 = right3
    }
}

/** Where the quick-control slots' actions come from. */
interface ControlSource

/** A control source over the action store (the window's ActionRepository): a slot is its QUICK_CONTROL_* set (kind 4). */
class ControlSourceImpl(private val store: ActionRepositoryImpl) : ControlSource {
    /** The slot's swipe actions (none when the set has no file), in the hub's explicit-continuation call form. */
    @Suppress("UNCHECKED_CAST")
    fun loadControls(slot: ControlSlot, continuation: Continuation<Any?>): Any? =
        store.getActions(slot, continuation as Continuation<List<SwipeAction>>)
}

/** The Main-thread step of kind 7: hands the six visible slot lists to the model. */
class ApplyControlsTask(
    private val model: QuickControlsModel,
    private val left1: List<*>,
    private val left2: List<*>,
    private val left3: List<*>,
    private val right1: List<*>,
    private val right2: List<*>,
    private val right3: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        model.show(left1, left2, left3, right1, right2, right3)
        return Unit
    }
}
