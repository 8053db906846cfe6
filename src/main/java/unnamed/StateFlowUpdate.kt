// Stands for kotlinx.coroutines.flow.StateFlowImpl's value update under its renamed names (l(null, v) as zq5's
// callers read it, j(null, v) as uu4's): sets the value.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<T>.l(expect: Any?, value: T) {
    this.value = value
}

fun <T> MutableStateFlow<T>.j(expect: Any?, value: T) {
    this.value = value
}
