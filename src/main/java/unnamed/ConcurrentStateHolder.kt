/*
 * Holds a wq5 state in a MutableStateFlow that callers read with b, collect with a and replace
 * with c. c recomputes its choice and retries compareAndSet until no other writer changed the
 * value in between.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.datastore.core.DataStore

class la1 {
    @JvmField
    val a: MutableStateFlow<Any?>

    constructor(size: Int) {
        a = ar5.a(IntArray(size))
    }

    constructor() {
        a = ar5.a(ck6.b)
    }

    suspend fun a(collector: wh6) {
        a.collect(collector)
    }

    fun b(): wq5 {
        return a.value as wq5
    }

    // Keeps the current state when it is final or holds data of an equal or newer version
    fun c(newState: wq5): wq5? {
        var expected: Any?
        var updated: wq5
        do {
            expected = a.value
            val current = expected as wq5
            updated = when {
                current is jp4 || current == ck6.b -> newState
                // Example: a current a of 5 with a new a of 5 keeps the current state, while a new
                // a of 6 replaces it.
                current is f81 -> if (newState.a <= current.a) current else newState
                current is c92 -> current
                current is v24 -> {
                    mb0.n("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    return null
                }
                else -> {
                    b11.b()
                    return null
                }
            }
        } while (!a.compareAndSet(expected, updated))
        return updated
    }
}
