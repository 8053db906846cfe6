package unnamed

/** EntryList's count state: how many of its entries are switched on, and how many there are. */
data class ListCount(val active: Int, val total: Int)
