// Stands for kotlinx.coroutines.sync.Mutex(): `ay3()` as SyncController (and ChunkMergeTask) construct it. A function, not a
// class, because the Java files that implement `ay3` use the same renamed name for a touch-listener interface.
package unnamed

import kotlinx.coroutines.sync.Mutex

/** A new unlocked mutex (kotlinx.coroutines.sync.Mutex). */
fun ay3(): Mutex = Mutex()
