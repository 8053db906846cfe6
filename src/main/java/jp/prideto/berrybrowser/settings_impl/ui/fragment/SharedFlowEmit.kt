// Stands for MutableSharedFlow.emit under its renamed name `b`, with the caller's continuation, as the settings screens'
// summary state machines call it (SearchFragmentFlowWatcher/Observer/Collector, DownloadFragmentState/FlowCollector).
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.FlowEmits

fun MutableSharedFlow<*>.b(value: Any?, continuation: Continuation<*>): Any? =
    FlowEmits.emit(this, value, continuation)
