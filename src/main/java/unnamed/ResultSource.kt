// Named only by SuspendWrapper2 kind 0, which no file creates; members from those calls.
package unnamed

interface ResultSource {
    suspend fun fetch(force: Boolean): OperationResult

    fun codeProvider(): CodeProvider

    interface CodeProvider {
        fun currentCode(): Int
    }
}

interface OperationResult

/** A fetch that threw: the provider's code at that moment and the cause. */
class FailedResult(val code: Int, val cause: Throwable) : OperationResult
