package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** State flows as callers create them under this name. */
object ValueFlows {
  @JvmStatic fun create(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}

/** A read-only view of [flow]: it always shows the same value and cannot set it. */
fun ReadOnlyValueFlow(flow: MutableStateFlow<Any?>): StateFlow<Any?> = flow.asStateFlow()
