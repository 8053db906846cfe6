// FlowRunner kind 5's collector (kind, view model): each batch of request-log lines is written to the request log in one insert.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class BatchCollector(
    private val kind: Int,
    private val viewModel: BrowserViewModel,
) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        viewModel.dataSource.requestLogs.insertAll<Any?>(value)
    }
}
