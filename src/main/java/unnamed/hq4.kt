// kotlinx.coroutines ReadonlyStateFlow (what MutableStateFlow.asStateFlow() returns) under its renamed name hq4.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class hq4<T>(flow: StateFlow<T>) : StateFlow<T> by flow
