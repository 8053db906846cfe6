// FlowCollector's lesser shape (the name stays kotlinx's FlowCollector everywhere else): the shared event
// flows that ResourceStrings (lockA..lockJ, lockH carries loaded strings) and LockHolder create with no arguments and emit
// into: a hot flow whose every emit reaches its current collectors.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class FlowCollector3 : MutableSharedFlow<Any?> by MutableSharedFlow()
