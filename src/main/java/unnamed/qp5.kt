// Stands for kotlinx.coroutines.Job (h(cause) = cancel(cause)), as ItemSelectionTracker uses it.
package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException

typealias qp5 = Job

fun qp5.h(cause: CancellationException?) = cancel(cause)
