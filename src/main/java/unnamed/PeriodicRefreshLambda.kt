package unnamed

import kotlinx.coroutines.CoroutineScope

internal class PeriodicRefreshLambda(private val owner: SwipeFragment, private val mode: Int) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Every mode runs the same refresh.
    val c = owner.getCollection()
    // The collection is read from owner on each call, not cached.
    c.refresh()
  }
}
