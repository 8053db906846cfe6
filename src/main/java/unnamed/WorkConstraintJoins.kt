// Stands for WorkManager's network constraint classes (androidx.work.impl.constraints) under the names that
// SuspendLambdaSwitch's last kind (the NetworkRequestConstraintController timeout job) uses.
package unnamed

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.NetworkRequestConstraintController
import kotlinx.coroutines.channels.ProducerScope

typealias NetworkConstraintTracker = NetworkRequestConstraintController
typealias ConstraintChannel = ProducerScope<ConstraintsState>
typealias ConstraintChannelImpl = ProducerScope<ConstraintsState>
typealias ConstraintResult = ConstraintsState.ConstraintsNotMet

/** The library's log tag for its constraint tracking, read through its public tag helper. */
object NetworkRequestTags {
    @JvmField
    val tag: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
