package unnamed

import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspending block with three variants, selected by [kind].
 */
class SuspendWrapper2 private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) {
    /**
     * Kind 0 keeps the source in the second slot and leaves the first null.
     */
    constructor(source: ResultSource) : this(0, null, source)

    constructor(first: Any?, second: Any?, kind: Int) : this(kind, first, second)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> fetchResult(second as ResultSource)
        1 -> collectHelper(first as FlowCollector<Any?>, second as Ref.ObjectRef<Any?>)
        else -> forwardInputs(first as PagingDataPresenter<Any>, second as PagingData<Any>)
    }

    // Any failure but a cancellation is turned into a FailedResult carrying the provider's current code.
    private suspend fun fetchResult(source: ResultSource): Pair<OperationResult, Boolean> {
        val result: OperationResult = try {
            source.fetch(true)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Throwable) {
            FailedResult(source.codeProvider().currentCode(), e)
        }
        // The second element of the pair is always true, whether the fetch succeeded or failed.
        return Pair(result, true)
    }

    private suspend fun collectHelper(flow: FlowCollector<Any?>, ref: Ref.ObjectRef<Any?>) {
        // A holder still at qc3.a is emitted as null.
        val it = if (ref.element === qc3.a) {
            null
        } else {
            ref.element
        }

        flow.emit(it)

        // Cleared after the emit so the holder no longer keeps the emitted value.
        ref.element = null
    }

    private suspend fun forwardInputs(presenter: PagingDataPresenter<Any>, data: PagingData<Any>) {
        // The presenter's public collectFrom sets the data's receivers before it collects the pages.
        presenter.collectFrom(data)
    }
}
