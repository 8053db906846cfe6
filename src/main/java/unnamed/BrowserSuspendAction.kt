/*
 * Performs an add, update or delete of request.items on the activity's item repository, chosen by
 * kind, as a resumable state machine whose position is kept in resumeLabel. invoke starts a fresh
 * copy with Unit. Each repository call gets this object as its continuation, and a returned
 * suspended marker hands control back until the machine is resumed with result. Afterwards, adding
 * runs an ActivityTask on the main dispatcher, updating stamps lastUpdate, and deleting marks
 * progress inactive.
 */
package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity

class BrowserSuspendAction(
    @JvmField val kind: Int,
    completion: ContinuationRef?,
    @JvmField val request: ItemBatch,
    @JvmField val activity: BrowserActivity
) : SuspendLambdaBase(2, completion), TwoArgFunction {

    /**
     * Resume point: 0 before the first step, 1 after the repository call, and 2, reached only by
     * kind 0, after the main-dispatcher task; any other value makes invokeSuspend throw.
     */
    @JvmField
    var resumeLabel = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Runs a new instance built by create, so this receiver's resumeLabel stays untouched and
        // each invocation starts from label 0.
        return (create(completion as ContinuationRef, scope) as BrowserSuspendAction).invokeSuspend(Unit)
    }

    override fun create(completion: ContinuationRef, value: Any?): ContinuationRef {
        return BrowserSuspendAction(this.kind, completion, this.request, this.activity)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val done = Unit
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val repository = (activity.itemRepository as LazyRef).getValue() as ItemRepository
                        val items = request.items as List<*>
                        resumeLabel = 1
                        // If addAll returns anything other than the suspended marker it has
                        // finished already, and control falls through to the dispatcher step in
                        // this same call.
                        if ((repository as ItemRepositoryImpl).addAll(items, this) === suspended) {
                            return suspended
                        }
                    }
                    // Resumed after addAll: throwOnFailure rethrows a failure carried in result;
                    // otherwise the machine goes on to the dispatcher step below.
                    1 -> ResultSupport.throwOnFailure(result)
                    2 -> {
                        ResultSupport.throwOnFailure(result)
                        return done
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val dispatcher = MainDispatcherHolder.dispatcher
                val task = ActivityTask(activity, request, null, 6)
                // Set before withContext so that a later resume lands in case 2, which only checks
                // result and returns.
                resumeLabel = 2
                if (CoroutineBuilders.withContext(dispatcher, task, this) === suspended) {
                    return suspended
                }
                return done
            }
            1 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val repository = (activity.itemRepository as LazyRef).getValue() as ItemRepository
                        val items = request.items as List<*>
                        resumeLabel = 1
                        if ((repository as ItemRepositoryImpl).updateAll(items, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached once updateAll has finished, whether it finished at once or on resume.
                val viewState = activity.getViewState()
                viewState.lastUpdate = TimeSource.now()
                return done
            }
            else -> {
                when (resumeLabel) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val repository = (activity.itemRepository as LazyRef).getValue() as ItemRepository
                        val items = request.items as List<*>
                        resumeLabel = 1
                        if ((repository as ItemRepositoryImpl).deleteAll(items, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                activity.getViewState().progress.active = false
                return done
            }
        }
    }
}
