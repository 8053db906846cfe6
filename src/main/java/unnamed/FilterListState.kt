// Named only by CoroutineBlock kind 8 (AppPrefs.filterListState()): the filter lists' up-to-date mark, cleared before a
// new list is downloaded. No file reads it, so it is a plain flag.
package unnamed

object FilterListState {
    @JvmField
    @Volatile
    var upToDate: Boolean = true

    fun setUpToDate(value: Boolean) {
        upToDate = value
    }
}
