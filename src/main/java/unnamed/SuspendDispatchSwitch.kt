/*
 * Adapts values from an upstream flow before passing them to a downstream collector, with the
 * conversion fixed by an integer chosen at construction. Depending on it, the value is reduced to
 * the first non-cancelled work entry, wrapped into a composed send value, unwrapped from a pair,
 * unpacked from a store state, filtered for null, or mapped from work records to work info. Each
 * branch casts the value without checking, so a value of the wrong type fails with
 * ClassCastException, and some branches emit nothing.
 */
package unnamed

import androidx.work.WorkInfo.State as WorkState
import androidx.work.impl.model.WorkSpec

import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

/**
 * Forwards each value to [it], converting it first in the way selected by [dispatcher].
 */
class SuspendDispatchSwitch(val it: FlowCollector2, val dispatcher: Int) :
    FlowCollector2 {

  override suspend fun emit(value: Any?) {
    when (dispatcher) {
      0 -> {
        // Emits null when the list is empty or every entry is cancelled.
        @Suppress("UNCHECKED_CAST")
        it.emit(value = (value as List<WorkSpecEntry>).firstOrNull { it.state != WorkState.CANCELLED })
      }
      1 -> {
        // The cast smart-casts value for the rest of the branch; the parent's context must also be
        // a CollectorAdapter.
        value as DispatchHolder
        val runJob = (value.parent.context as CollectorAdapter)
        val waitForPendingTasks =
            ToolbarSetupContinuation(value, null, 16)
        val loading = ChannelFlow(
            block = waitForPendingTasks,
            context = runJob
        )

        val error = ErrorHandlingContinuation(value, null)
        // The loading flow and the error continuation are combined into the flow carried by the
        // emitted value.
        val ready =
            FlowCollectGuard(loading, error)
        val loaded = value.source.key
        val empty = value.source.supportedTables
        val verifyLibrary =
            ProviderFactory2(
                19,
                value
            )

        // Bundles the combined flow with the source's key and supported tables and the factory
        // built from the same holder.
        it.emit(
            value =
            SendValue(
                flow = ready,
                key = loaded,
                supportedTables = empty,
                block = verifyLibrary))
      }
      2 -> {
        value as MapEntry2<*>
        // Nothing is emitted when the second part is null.
        value.second?.also { third -> it.emit(value = third) }
      }
      3 -> {
        // A failure rethrows its stored exception, a payload state emits its payload, and the
        // other two cases raise IllegalStateException through error.
        when (val state = value as StoreState) {
          is FailureHolder -> throw state.exception
          is IndexedValue2 -> it.emit(value = state.payload)
          is FirstCase -> error(
              "This is a bug in DataStore. Please file a bug at: " +
                  "https://issuetracker.google.com/issues/new?component=907884&template=1466" +
                  "542"
          )
          is SecondCase -> error(
              "This is a bug in DataStore. Please file a bug at: " +
                  "https://issuetracker.google.com/issues/new?component=907884&template=1466" +
                  "542"
          )
        }
      }
      4 -> {
        // Null values are dropped; all others pass through unchanged.
        value?.also { present -> it.emit(value = present) }
      }
      else -> {
        // Any dispatcher value not matched above converts each work record to WorkInfo, keeping
        // list order.
        @Suppress("UNCHECKED_CAST")
        it.emit(
            value = (value as List<WorkSpec.WorkInfoPojo>).map(WorkSpec.WorkInfoPojo::toWorkInfo))
      }
    }
  }
}
