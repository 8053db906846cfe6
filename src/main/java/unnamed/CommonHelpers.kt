package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.module.flatten

/** Small shared helpers called under this name. */
object CommonHelpers {
  /** Adds the modules and every module they include to [into], each once, in order. */
  @JvmStatic fun flattenModules(modules: List<Module>, into: MutableSet<Module>) {
    into.addAll(flatten(modules))
  }

  /** A coroutine scope running on [dispatcher]. */
  @JvmStatic fun coroutineScope(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(dispatcher)

  // Named only by SuspendLambdaSwitch kind 24 (the temp-folder cleanup) that no file creates; members from that read:
  // files modified before this time are deleted; no file sets it (null deletes nothing).
  @JvmStatic var fileExpiryTime: Long? = null
}
