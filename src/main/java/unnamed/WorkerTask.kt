package unnamed

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker

abstract class WorkerTask {
    abstract suspend fun run(): ListenableWorker.Result

    /** Whether the worker already ran (a worker factory hands out fresh ones only; DisplayHelper.createWorker). */
    open val used: Boolean get() = false
}

class WorkerTaskImpl(private val worker: CoroutineWorker) : WorkerTask() {
    override suspend fun run() = worker.doWork()

    override val used: Boolean get() = worker.isUsed
}

class NotImplementedTaskImpl : WorkerTask() {
    override suspend fun run(): ListenableWorker.Result {
        // run never returns a Result. It always fails with IllegalStateException.
        throw IllegalStateException("Not implemented")
    }
}
