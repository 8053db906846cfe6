// Named only by CoroutineTask4 kinds 6, 7, 14 and 16 that no file creates; members from those calls.
package unnamed

/** Kind 6: a list entry's click, sent on as the entry's data id. */
abstract class EntryClickHandler {
    abstract val entry: Entry

    interface Entry {
        val data: Data
    }

    interface Data {
        val id: Int
    }
}

/** Kind 7: a list entry's menu click, sent on as the entry's data id like kind 6. */
abstract class EntryMenuHandler {
    abstract val entry: EntryClickHandler.Entry
}

/**
 * Kind 14: four list positions that are reset to -1 once the loader has finished. The loader runs
 * with the hub's continuation (Unit, or COROUTINE_SUSPENDED).
 */
abstract class IndexState {
    abstract val loader: Loader
    abstract val firstIndex: Index
    abstract val secondIndex: Index
    abstract val thirdIndex: Index
    abstract val fourthIndex: Index

    interface Loader {
        fun load(continuation: Any?): Any?
    }

    /** One position; o sets it. */
    interface Index {
        fun o(value: Int)
    }
}

/** Kind 16: requests a refresh of the given type, with the hub's continuation. */
interface RefreshController {
    fun request(type: RequestType2, continuation: Any?): Any?
}
