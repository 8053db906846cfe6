package unnamed

import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

import kotlin.coroutines.coroutineContext

/**
 * Collects [upstream] and then runs [block]. When the upstream throws, [block] is invoked
 * through an [ExceptionEnvelope] with the failure, which is rethrown afterwards; when it
 * completes normally, [block] runs with a null cause on a [ScopedCollector] that is closed
 * afterwards.
 */
class FlowCollectGuard(
    val upstream: SuspendResolver,
    val block: suspend (FlowCollector2, Throwable?) -> Any?,
) : SuspendResolver {

    override suspend fun resolve(collector: FlowCollector2) {
        try {
            this.upstream.resolve(collector)
        } catch (th: Throwable) {
            val envelope = ExceptionEnvelope(th)
            // If this call throws, its exception replaces the original failure, which is then not
            // rethrown.
            invokeWithCause(
                envelope,
                this.block,
                th,
            )
            throw th
        }
        val scope = ScopedCollector(
            collector,
            coroutineContext,
        )
        // The scope is closed whether the block completes or throws.
        try {
            this.block.invoke(scope, null)
        } catch (recoveryTh: Throwable) {
            scope.close()
            throw recoveryTh
        }
        scope.close()
    }
}
