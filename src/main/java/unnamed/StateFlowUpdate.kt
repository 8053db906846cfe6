// Stands for kotlinx.coroutines.flow.StateFlowImpl's value update under its renamed name (l(null, v), as zq5's
// callers read it): sets the value.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<T>.l(expect: Any?, value: T) {
    this.value = value
}
