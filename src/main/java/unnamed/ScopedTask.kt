// SuspendTask under the names BlobDownloadDialog (kind 8, launched on the main dispatcher once the name suggestions are
// set) and BrowserCoroutineTask (ScopedTask kind 2 and DeferredTask kind 12, the IO loads of a screen's first and third
// setting in its kinds 12/14, which no file creates) give it: the same (kind, continuation slot, owner) block that
// BrowserCoroutineTask also creates as SuspendTask(3, ...). The work of kinds 2, 8 and 12 is in no file (SettingsSourceImpl
// has no members; the dialog's other blocks are BlobDialogJob's), so SuspendTask does nothing for them.
package unnamed

import kotlin.coroutines.Continuation

/** A class, not an alias, since BlobDownloadDialog (Java) creates it. */
class ScopedTask(kind: Byte, completion: Continuation<*>?, owner: Any?) : SuspendTask(kind, completion, owner)

typealias DeferredTask = SuspendTask
