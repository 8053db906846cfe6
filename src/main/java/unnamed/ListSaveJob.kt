package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ListSaveJob(
    private val repository: StateViewModel,
    private val items: ArrayList<Any?>
) : suspend (CoroutineScope) -> Unit {
    /** The Java creator's form (view model, list, the compiled lambda's continuation slot, kind). */
    constructor(repository: StateViewModel, items: ArrayList<Any?>, completion: Continuation<*>?, kind: Int) : this(repository, items)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend fun invoke(): Any {
        // The state receives the same list instance; the result is always Unit.
        repository.state.emit(items)
        return Unit
    }
}
