/*
 * Loads ad-blocker filter lists once per ListenerHolder, with loads serialized by filterLock.
 * State 0 returns at once if holder.loaded is set, logs when allowed, and then takes the mutex.
 * State 1 resumes once the mutex is granted. State 2 resumes after LoadFilterListsBlock has run on
 * Dispatchers.Default. At the end, the mutex is released and holder.loaded is set. The loaded flag
 * is read in state 0, before the lock is taken.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

class FilterListLoader(
    @JvmField val holder: ListenerHolder,
    @JvmField val suppressLog: Boolean,
    @JvmField val adBlocker: AdBlocker,
    @JvmField val filterLock: SuspendMutex,
    completion: CoroutineContinuation?
) : SuspendBlock(2, completion), TwoArgFunction {
    /**
     * The mutex that has been taken, kept across suspensions so that state 2 can release it.
     */
    lateinit var lock: SuspendMutex
    /**
     * Carries the ad blocker from state 0 to state 1, and is then cleared to null before loading
     * starts.
     */
    @JvmField var blocker: AdBlocker? = null
    @JvmField var state: Byte = 0

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScopeHandle
        return (create(completion as CoroutineContinuation, scope) as FilterListLoader).resume(
            UnitResult.INSTANCE
        )
    }

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        // Copies every constructor value into the new instance so that each run starts at state 0.
        val adBlocker = this.adBlocker
        val filterLock = this.filterLock
        return FilterListLoader(holder, suppressLog, adBlocker, filterLock, completion)
    }

    override fun resume(result: Any?): Any? {
        val state = this.state
        val done = UnitResult.INSTANCE
        val holder = this.holder
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val heldLock: MutexLock
        if (state.toInt() == 2) {
            heldLock = lock
            try {
                SharedUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                heldLock.unlock(null)
                throw e
            }
        } else {
            val target: AdBlocker?
            val mutex: SuspendMutex
            if (state.toInt() == 0) {
                SharedUtils.throwOnFailure(result)
                // Filter lists are loaded only once per holder
                if (holder.loaded) {
                    return done
                }
                val loggingEnabled = AppConfig.INSTANCE.options().isLoggingEnabled()
                target = adBlocker
                // A message is logged only when global logging is on and this loader was not
                // created with suppressLog.
                if (loggingEnabled && !suppressLog) {
                    DebugLog.log(adBlocker.tag, "[ad] Activity lifecycle reached STARTED and started loading filter lists")
                }
                mutex = filterLock
                lock = mutex
                blocker = target
                this.state = 1
                if (mutex.lock(this) === suspended) {
                    return suspended
                }
            } else if (state.toInt() == 1) {
                target = blocker
                mutex = lock
                SharedUtils.throwOnFailure(result)
            } else {
                ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            var outcome: Any? = null
            try {
                lock = mutex
                // The blocker reference is no longer needed after it has been passed into
                // LoadFilterListsBlock.
                blocker = null
                this.state = 2
                val next = CoroutineHelpers.withDispatcher(
                    Dispatchers.Default,
                    LoadFilterListsBlock(target!!, null),
                    this
                )
                // Any non-suspended result collapses to Unit.
                outcome = if (next !== suspended) done else next
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
            if (outcome === suspended) {
                return suspended
            }
            heldLock = mutex
        }
        heldLock.unlock(null)
        // loaded is set only after a completed load, so later runs return early in state 0.
        holder.loaded = true
        return done
    }


}
