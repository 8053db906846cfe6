package unnamed

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker

abstract class WorkerTask {
    abstract suspend fun run(): ListenableWorker.Result
}

class WorkerTaskImpl(private val worker: CoroutineWorker) : WorkerTask() {
    override suspend fun run() = worker.doWork()
}

class NotImplementedTaskImpl : WorkerTask() {
    override suspend fun run(): ListenableWorker.Result {
        // run never returns a Result. It always fails with IllegalStateException.
        throw IllegalStateException("Not implemented")
    }
}
