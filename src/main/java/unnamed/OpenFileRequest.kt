// Named only by SuspendActionTask kind 11 that no file creates; members from those calls.
package unnamed

import android.net.Uri

/** A request to open the URLs listed in the file at [uri], in background tabs when [background] is set. */
class OpenFileRequest(@JvmField val uri: Uri, @JvmField val background: Boolean)
