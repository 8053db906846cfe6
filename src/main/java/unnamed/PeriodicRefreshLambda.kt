package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class PeriodicRefreshLambda(private val owner: SwipeFragment, private val mode: Int) :
  suspend (CoroutineScope) -> Unit {
  /** SwipeFragment's form (fragment, the compiled lambda's continuation slot, mode). */
  constructor(owner: SwipeFragment, completion: Continuation<*>?, mode: Int) : this(owner, mode)

  override suspend fun invoke(scope: CoroutineScope) {
    // Every mode runs the same refresh.
    val c = owner.getCollection()
    // The collection is read from owner on each call, not cached.
    c.refresh()
  }
}
