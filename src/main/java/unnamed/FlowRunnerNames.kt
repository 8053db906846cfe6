// FlowRunner's names for members that BrowserViewModel, DataSource and DomainRuleRepository hold under other names.
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** The ad-block data (the pattern, rule and log repositories). */
val BrowserViewModel.repository: DataSource
    get() = dataSource

/** The rendezvous channel that asks the log batcher to write what it holds now (FlowRunner kinds 3 and 5). */
@Suppress("UNCHECKED_CAST")
val BrowserViewModel.flushRequests: Channel<Unit>
    get() = bufferChannel as Channel<Unit>

/** The request-log lines waiting to be written in a batch (FlowRunner kind 5). */
@Suppress("UNCHECKED_CAST")
val BrowserViewModel.pendingItems: MutableSharedFlow<Any?>
    get() = flowSignal as MutableSharedFlow<Any?>

/** The domain rules' repository, the store FlowRunner kind 1 observes. */
val DataSource.store: DomainRuleRepository
    get() = domainRules

/** Every change of the domain_rule table as the whole list. */
fun DomainRuleRepository.observe(): Flow<List<DomainRuleEntity>> = all
