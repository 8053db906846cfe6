package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** A reset of the temporary files was asked for; it is sent before the files are deleted. */
object ResetEvents {
    val requested = MutableSharedFlow<Unit>()
}
