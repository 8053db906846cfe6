// Stands for library classes (androidx.paging, androidx.work) under the names CoroutineTask / BrowserCoroutineTask use.
package unnamed

typealias PagingPresenter = androidx.paging.PagingDataPresenter<Any>

typealias PagingGeneration = androidx.paging.PagingData<Any>

/** androidx.work TaskExecutor.getSerialTaskExecutor, the executor BrowserCoroutineTask kind 24 runs the foreground step on. */
val androidx.work.impl.utils.taskexecutor.TaskExecutor.executor: java.util.concurrent.Executor
    get() = serialTaskExecutor
