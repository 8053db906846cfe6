// The message BlobDownloadDialog sends to the page about a blob (type "RELEASE_BLOB" and the blob's URL), encoded as JSON.
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BlobMessage(val type: String, val url: String)
