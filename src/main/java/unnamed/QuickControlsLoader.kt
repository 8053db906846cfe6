// Named only by CoroutineStateJob.variantFour, which no file calls; members from that call.
package unnamed

/**
 * Loads the six quick-control slots from the action store and shows the visible ones in the
 * quick controls' model.
 */
class QuickControlsLoader(
    @JvmField val actions: ActionRepositoryImpl,
    @JvmField val model: QuickControlsModel,
) {
    fun show(left1: List<*>, left2: List<*>, left3: List<*>, right1: List<*>, right2: List<*>, right3: List<*>) =
        model.show(left1, left2, left3, right1, right2, right3)
}

/** The actions stored for one slot (variantFour's name for itemsFor). */
suspend fun ActionRepositoryImpl.actionsFor(slot: ActionSlot): List<Action> = itemsFor(slot)
