// Stands for the Flow that kotlinx's channelFlow(block) builds: the producer block sends, the collector receives.
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class ElementNodeFlow<T>(block: suspend (ProducerScope<T>) -> Unit) : Flow<T> by channelFlow({ block(this) })
