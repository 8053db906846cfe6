/*
 * Runs a worker's doWork for any mode other than 0 and returns its result; mode 0 throws an
 * IllegalStateException.
 */
package unnamed

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

class UserScriptWorkerLambda(private val worker: CoroutineWorker, private val mode: Int) :
  suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? {
    if (mode == 0) {
      throw IllegalStateException("Not implemented")
    } else {
      return worker.doWork()
    }
  }
}
