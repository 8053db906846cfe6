package unnamed

import java.util.ArrayList

class ListSaveJob(
    private val repository: StateViewModel,
    private val items: ArrayList<Any?>
) {
    suspend fun invoke(): Any {
        // The state receives the same list instance; the result is always Unit.
        repository.state.emit(items)
        return Unit
    }
}
