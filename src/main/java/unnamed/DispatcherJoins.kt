// Stands for kotlinx.coroutines.Dispatchers (Main, IO) and withContext under the names the Kotlin loaders use.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object MainDispatcherHolder {
    @JvmStatic
    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.Main
}

object IoDispatcherHolder {
    @JvmStatic
    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO
}

/** withContext given a Java suspend lambda (see WithContextJoin.kt). */
suspend fun switchContext(context: CoroutineContext, block: Function2<*, *, *>): Any? = withContext(context, block)
