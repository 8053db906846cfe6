// Stands for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED, the marker a suspending call returns when it suspends.
package unnamed

object CoroutineMarkers {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
