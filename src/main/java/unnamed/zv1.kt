// Stands for kotlin.coroutines.EmptyCoroutineContext (o = the instance).
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

object zv1 {
    @JvmField
    val o: EmptyCoroutineContext = EmptyCoroutineContext
}
