// AppWidgetCoroutine kind 0 (no file creates it) saves a list, reads a stored sort id and orders the reloaded list by
// it; its twin CoroutineStateJob.variantZero names the same step SortOrder, "a missing or unknown stored id falls back to
// TIME_ASC": the lookup the rule lists' sort menus use (SortOrders.m).
package unnamed

typealias DisplayConfig = SortOrder

object DisplayConfigs {
    /** The SortOrder stored under [id], TIME_ASC when none is. */
    @JvmStatic
    fun fromId(id: Int): SortOrder = SortOrders.m(id)
}
