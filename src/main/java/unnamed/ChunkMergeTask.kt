/*
 * Runs a suspendable sequence against store as a hand-built state machine. label records which of
 * five steps to resume, and the fields keep locals alive across each suspension. Step 0 calls
 * store.g and stores the returned f81's b in a fresh jt4. Step 2 runs every function in tasks.s
 * with a k91 built from those objects, and step 3 waits in lock.a, then sets the gt4 flag and
 * calls lock.b. Step 4 gets a number from store.c().d. The result is an f81 of the value's hash,
 * that number and the value.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.coroutines.Continuation

class ChunkMergeTask(
    @JvmField val store: ka1,
    @JvmField val source: i91,
    @JvmField val tasks: hv,
    completion: Continuation<Any?>,
) : ix5(1, completion), rk2<Continuation<Any?>, Any?> {
    /**
     * Saved locals; api and result change type with label: api holds the jt4 at label 1 and the
     * k91 at label 2, while result holds the lock at label 3 and the final value at label 4.
     */
    @JvmField
    var updateLock: ay3? = null

    @JvmField
    var initialized: gt4? = null

    @JvmField
    var data: jt4? = null

    @JvmField
    var api: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var iterator: Iterator<*>? = null

    @JvmField
    var resultHash: Int = 0

    @JvmField
    var label: Byte = 0

    /**
     * Builds a new instance bound to p and runs it from label 0, so each call starts the whole
     * sequence over.
     */
    override fun k(p: Continuation<Any?>): Any? {
        return ChunkMergeTask(store, source, tasks, p).q(Unit)
    }

    override fun q(o: Any?): Any? {
        var outcome = o
        val step = label.toInt()
        val holder = tasks
        val dataStore = store
        val suspended = COROUTINE_SUSPENDED
        // A label outside 0..4 reports through mb0.n and returns null without running any step.
        if (step !in 0..4) {
            mb0.n("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val hash: Int
        val value: Any?
        if (step == 4) {
            hash = resultHash
            value = result
            g87.M(outcome)
        } else {
            val lock: yx3
            val current: jt4
            val complete: gt4
            if (step == 3) {
                lock = result as yx3
                current = data!!
                complete = initialized!!
                g87.M(outcome)
            } else {
                val mutex: ay3
                val initApi: k91
                var remaining: Iterator<*>?
                if (step == 2) {
                    remaining = iterator
                    initApi = api as k91
                    current = data!!
                    complete = initialized!!
                    mutex = updateLock!!
                    g87.M(outcome)
                } else {
                    val target: jt4
                    if (step == 1) {
                        target = api as jt4
                        current = data!!
                        complete = initialized!!
                        mutex = updateLock!!
                        g87.M(outcome)
                    } else {
                        g87.M(outcome)
                        mutex = ay3()
                        complete = gt4()
                        target = jt4()
                        updateLock = mutex
                        initialized = complete
                        data = target
                        api = target
                        label = 1
                        // If this call suspends, resuming at label 1 restores the target from api
                        // and continues with the returned outcome.
                        outcome = dataStore.g(true, source, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        current = target
                    }
                    target.o = (outcome as f81).b
                    initApi = k91(mutex, complete, current, dataStore)
                    val taskList = holder.s as List<*>?
                    remaining = taskList?.iterator()
                }
                // Runs the pending init tasks, then drops them
                if (remaining != null) {
                    // Before each task, every local is saved with label 2, so a task that suspends
                    // resumes here with the same iterator and the remaining tasks still run in
                    // order.
                    while (remaining.hasNext()) {
                        val task = remaining.next() as fl2<Any?, Any?, Any?>
                        updateLock = mutex
                        initialized = complete
                        data = current
                        api = initApi
                        result = null
                        iterator = remaining
                        label = 2
                        if (task.h(initApi, this) === suspended) {
                            return suspended
                        }
                    }
                }
                lock = mutex
                // tasks.s is cleared once the loop finishes, so a later run finds no list and
                // skips the loop.
                holder.s = null
                updateLock = null
                initialized = complete
                data = current
                api = null
                result = lock
                iterator = null
                label = 3
                if (lock.a(this) === suspended) {
                    return suspended
                }
            }
            // The finally block calls lock.b(null) even if setting the flag throws.
            try {
                complete.o = true
            } finally {
                lock.b(null)
            }
            value = current.o
            // A null value hashes to 0.
            hash = value?.hashCode() ?: 0
            val coordinator = dataStore.c()
            updateLock = null
            initialized = null
            data = null
            api = null
            result = value
            resultHash = hash
            label = 4
            // The fields that are no longer needed are nulled, and the value and hash are kept
            // under label 4, so resuming after d goes straight to building the returned f81.
            outcome = coordinator.d(this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return f81(hash, (outcome as Number).toInt(), value)
    }
}
