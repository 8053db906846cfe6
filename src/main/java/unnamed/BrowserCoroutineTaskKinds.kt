// Named only by BrowserCoroutineTask kind 1 that no file creates; members from that call.
package unnamed

/**
 * Kind 1's holder: a source whose items the hub loads and emits in order, and a part it starts
 * once the items are loaded (both cast where the hub uses them).
 */
abstract class ServiceBundle {
    @JvmField
    var starter: Any? = null

    @JvmField
    var source: Any? = null
}

/** Something kind 1 starts once its items are loaded. */
fun interface Startable {
    fun start()
}

/** One item that kind 1 emits. */
interface ListedItem
