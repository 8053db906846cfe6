// Stands for kotlinx.coroutines.flow.FlowCollector (R8 name uc2, whose emit its implementers write as b); emit forwards to b.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface uc2<T> : FlowCollector<T> {
    suspend fun b(value: T)

    override suspend fun emit(value: T) = b(value)
}
