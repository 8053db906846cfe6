// Library classes as BrowserCoroutineTask names them: kind 2 saves a screenshot into the androidx DocumentFile that
// SaveBitmapTask writes (FileTarget, read through uri()); kind 3 reads DataStore through androidx.datastore.core.ReadScope.
package unnamed

import android.net.Uri
import androidx.documentfile.provider.DocumentFile

/** androidx.documentfile.provider.DocumentFile: the screenshot's target file. */
typealias FileTarget = DocumentFile

/** DocumentFile.getUri in kind 2's call form. */
fun DocumentFile.uri(): Uri = uri

/** androidx.datastore.core.ReadScope. */
typealias ReadScope = androidx.datastore.core.ReadScope<*>
