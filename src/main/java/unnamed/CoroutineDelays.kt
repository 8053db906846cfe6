// Thin join: kotlinx.coroutines.delay under the name its callers use.
package unnamed

object CoroutineDelays {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
