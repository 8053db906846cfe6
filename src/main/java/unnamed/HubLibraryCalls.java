// Stands for library suspend functions that CoroutineTask / BrowserCoroutineTask call with an explicit continuation:
// each member only forwards to the library's public API.
package unnamed;

import androidx.paging.PagingData;
import androidx.paging.PagingDataPresenter;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class HubLibraryCalls {
    private HubLibraryCalls() {
    }

    /** androidx.paging PagingDataPresenter.collectFrom. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object collectFrom(PagingDataPresenter presenter, PagingData data, Continuation continuation) {
        return presenter.collectFrom(data, continuation);
    }

    /** kotlinx.coroutines.flow Flow.collect: the values go to the collector (a FlowCollector). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object collect(Flow flow, Object collector, Continuation continuation) {
        return flow.collect((FlowCollector) collector, continuation);
    }

    /** kotlinx.coroutines.channels ReceiveChannel.receive. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object receive(Object channel, Continuation continuation) {
        return ((ReceiveChannel) channel).receive(continuation);
    }

    /** kotlinx.coroutines.flow FlowCollector.emit (a MutableSharedFlow's emit). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object emit(FlowCollector collector, Object value, Continuation continuation) {
        return collector.emit(value, continuation);
    }

    /** kotlinx.coroutines.channels SendChannel.send. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object send(SendChannel channel, Object element, Continuation continuation) {
        return channel.send(element, continuation);
    }
}
