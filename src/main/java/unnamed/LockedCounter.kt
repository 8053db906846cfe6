/*
 * Runs suspend blocks under one coroutine Mutex and keeps a count in a Counter that is read and
 * incremented outside the lock.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

internal class LockedCounter(config: String?) : CounterService {
    override val pool: SuspendResolver = ThreadPool(PoolConfig(2, 3, null))
    private val mutex: Mutex = Mutex()
    private val counter: Counter = Counter(19)

    override suspend fun getCount(): Int = counter.count.get()

    override suspend fun runLocked(block: (suspend () -> Any?)?): Any? {
        mutex.lock()
        try {
            return block!!()
        } finally {
            mutex.unlock()
        }
    }

    override suspend fun runLockedIf(block: (suspend (Boolean) -> Any?)?): Any? {
        // tryLock never suspends. The block runs either way and is told whether it holds the lock,
        // and unlock is called only in that case, since unlocking a Mutex this code did not lock
        // throws.
        val locked = mutex.tryLock()
        try {
            return block!!(locked)
        } finally {
            if (locked) {
                mutex.unlock()
            }
        }
    }

    override suspend fun incrementCount(): Int = counter.count.incrementAndGet()
}
